package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.media3.ui.R;
import java.util.ArrayList;

/**
 * Lays out and animates the bars of a player control view (media3-ui
 * PlayerControlViewLayoutManager). state is the UX state: 0 all bars visible, 1 only the progress
 * bar, 2 nothing (the control view is gone), 3 animating a hide, 4 animating a show.
 */
public class AnimatedBarController {
    public final View rootView;
    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;
    public View fifthView;
    public View contentView;
    public View compactView;
    public View progressView;
    public View leadingView;
    public View overflowButton;
    public View overflowView;
    public ViewGroup barContainer;
    public ViewGroup overflowContainer;
    public final ArrayList<View> controlViews = new ArrayList<>();
    /** Minimal mode. */
    public boolean expanded;
    public boolean compactMode;
    public int state;
    public Animator showAnimator;
    public Animator collapseAnimator;
    public Animator hideAnimator;
    public Animator hideAllAnimator;
    public ValueAnimator overflowShowAnimator = new ValueAnimator();
    public ValueAnimator overflowHideAnimator = new ValueAnimator();
    public Runnable hideRunnable;

    public AnimatedBarController(View rootView) {
        this.rootView = rootView;
    }

    public void hideAll() {
        if (hideAllAnimator != null) {
            hideAllAnimator.start();
        }
    }

    public void setState(int newState) {
        int previous = state;
        state = newState;
        if (newState == 2) {
            rootView.setVisibility(View.GONE);
        } else if (previous == 2) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void setContainerVisibility(int newState) {
        setState(newState);
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        if (delayMs >= 0) {
            rootView.postDelayed(runnable, delayMs);
        }
    }

    /**
     * A click on the overflow buttons: the show button slides the overflow controls in, the hide
     * button slides them out (PlayerControlViewLayoutManager.onOverflowButtonClick).
     */
    public static void handleClick(AnimatedBarController controller, View view) {
        int id = view.getId();
        if (id == R.id.exo_overflow_show) {
            controller.overflowShowAnimator.start();
        } else if (id == R.id.exo_overflow_hide) {
            controller.overflowHideAnimator.start();
        }
    }

    /**
     * The view's width with its left and right margins, 0 for no view.
     */
    public static int getTotalWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /**
     * The bottom bar and the seek buttons are hidden in compact mode.
     */
    public static boolean isHiddenInCompactMode(View view) {
        int id = view.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next || id == R.id.exo_rew
                || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }
}
