/*
 * Animator listener that changes the visibility of an AnimatedBarController's views when an
 * animation starts and ends, with the branch chosen by an integer type fixed at construction. Most
 * types pair a start action with an end action: type 0 hides the first three views and runs the
 * content layout's progress down to 0, type 1 shows them and runs progress up to 1, types 2 and 3
 * set the container visibility, and types 4 and 5 swap the fourth and fifth views. The
 * controller's fields are read each time a callback fires, so later changes to them are seen.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedBarListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in both callbacks; values outside 0 to 5 fall to the default branches,
     * which show the fourth view at start and add nothing at end.
     */
    public final int type;
    public final AnimatedBarController controller;

    public AnimatedBarListener(AnimatedBarController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Type 1 has no end case and reaches the default, so the views it shows at start stay
        // shown.
        switch (this.type) {
            case 0: {
                View firstView = this.controller.firstView;
                if (firstView != null) {
                    firstView.setVisibility(View.INVISIBLE);
                }
                View secondView = this.controller.secondView;
                if (secondView != null) {
                    secondView.setVisibility(View.INVISIBLE);
                }
                View thirdView = this.controller.thirdView;
                if (thirdView != null) {
                    thirdView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            case 2:
                // Passes 0, equal to View.VISIBLE, at the end, where the start callback passed 4,
                // equal to View.INVISIBLE.
                this.controller.setContainerVisibility(0);
                return;
            case 3:
                this.controller.setContainerVisibility(0);
                return;
            case 4: {
                // A type 4 animation ends by hiding the fourth view after its start made the fifth
                // view visible; type 5 does the reverse.
                View fourthView = this.controller.fourthView;
                if (fourthView != null) {
                    fourthView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            case 5: {
                View fifthView = this.controller.fifthView;
                if (fifthView != null) {
                    fifthView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0: {
                View contentView = this.controller.contentView;
                if (contentView instanceof AnimatedFrameLayout) {
                    AnimatedBarController animatedBarController = this.controller;
                    // The progress animation runs only while the controller is not expanded; when
                    // expanded the layout is left untouched.
                    if (!animatedBarController.expanded) {
                        AnimatedFrameLayout animatedFrameLayout = (AnimatedFrameLayout) contentView;
                        ValueAnimator valueAnimator = animatedFrameLayout.progressAnimator;
                        // Cancelling a running animator first lets the new run start from the
                        // layout's progress field, so a reversal midway, for example at 0.6,
                        // animates 0.6 to 0 over 250 ms instead of finishing the earlier run.
                        if (valueAnimator.isStarted()) {
                            valueAnimator.cancel();
                        }
                        valueAnimator.setFloatValues(animatedFrameLayout.progress, 0.0f);
                        valueAnimator.setDuration(250L);
                        valueAnimator.start();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                View firstView = this.controller.firstView;
                if (firstView != null) {
                    firstView.setVisibility(View.VISIBLE);
                }
                View secondView = this.controller.secondView;
                if (secondView != null) {
                    secondView.setVisibility(View.VISIBLE);
                }
                View thirdView = this.controller.thirdView;
                if (thirdView != null) {
                    // The third view is shown only when expanded; otherwise it stays invisible
                    // while the first two appear.
                    thirdView.setVisibility(this.controller.expanded ? View.VISIBLE : View.INVISIBLE);
                }
                View contentView = this.controller.contentView;
                if (contentView instanceof AnimatedFrameLayout && !this.controller.expanded) {
                    AnimatedFrameLayout animatedFrameLayout = (AnimatedFrameLayout) contentView;
                    ValueAnimator valueAnimator = animatedFrameLayout.progressAnimator;
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    animatedFrameLayout.animating = false;
                    valueAnimator.setFloatValues(animatedFrameLayout.progress, 1.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                return;
            }
            case 2:
                this.controller.setContainerVisibility(4);
                return;
            case 3:
                this.controller.setContainerVisibility(4);
                return;
            case 4: {
                View fifthView = this.controller.fifthView;
                if (fifthView != null) {
                    fifthView.setVisibility(View.VISIBLE);
                    View slidingView = this.controller.fifthView;
                    // Offsets the fifth view one full width to the right and scrolls its content
                    // by the same width; if the view has not been laid out yet its width is 0 and
                    // neither call moves it.
                    slidingView.setTranslationX(slidingView.getWidth());
                    slidingView.scrollTo(slidingView.getWidth(), 0);
                    return;
                }
                return;
            }
            default: {
                // Reached by type 5 and by any type without its own case.
                View fourthView = this.controller.fourthView;
                if (fourthView != null) {
                    fourthView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
