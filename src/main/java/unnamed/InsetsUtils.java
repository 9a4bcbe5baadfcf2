package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;
import androidx.core.view.ViewCompat;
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
    public static void applyInsets(View view, jx6 insets, List<AnimationState> runningAnimations) {
        ViewCompat.dispatchApplyWindowInsets(view, insets.insets);
    }
}
