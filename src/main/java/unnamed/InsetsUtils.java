package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

/**
 * Window-insets animation helpers (androidx.core WindowInsetsAnimationCompat.Impl21): the
 * interpolator of an IME show, and the hand-off of animated insets to a view tree.
 */
public final class InsetsUtils {
    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private InsetsUtils() {
    }

    /**
     * Applies the insets of the current animation frame to the view and its children.
     */
    public static void applyInsets(View view, WindowInsetsCompat insets, List<AnimationState> runningAnimations) {
        ViewCompat.dispatchApplyWindowInsets(view, insets);
    }

    /**
     * The insets made smaller by the given amounts on each side, never below zero
     * (WindowInsetsCompat.insetInsets, which is not public).
     */
    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == left && newTop == top && newRight == right && newBottom == bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }
}
