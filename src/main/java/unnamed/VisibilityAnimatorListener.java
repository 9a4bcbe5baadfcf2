/*
 * Ties a host panel's visibility to one end of an animation, with one instance per direction
 * chosen by mode. Mode 0 ignores the end callback and mode 1 ignores the start callback. Any other
 * mode sends both callbacks to the adapter's empty defaults, so that listener changes nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Mode 0 shows the panel when the animation starts, mode 1 hides it when the animation ends.
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimatedHost host;

    public VisibilityAnimatorListener(AnimatedHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                host.panel.setVisible(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                host.panel.setVisible(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
