/*
 * Runs one deferred UI step on an AnimatedBarController, chosen by an action code. Codes 0 to 4
 * hide everything, start the show, collapse or hide animator, or set state 2. Code 3 also posts
 * the controller's hide runnable 2000 ms later. Code 5 applies compact mode to the compact view,
 * the progress view's margin and marker, and the control views. Any other code shares the bar's
 * children between the bar container and the overflow container so that they fit the root view's
 * inner width.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {
    public final int action;
    public final AnimatedBarController controller;

    public DeferredTask(AnimatedBarController animatedBarController, int action) {
        this.action = action;
        this.controller = animatedBarController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loop index for inserting moved views in the default branch; every other branch ignores
        // it.
        int i = 0;
        int selectedAction = this.action;
        AnimatedBarController animatedBarController = this.controller;
        switch (selectedAction) {
            case 0:
                animatedBarController.hideAll();
                return;
            case 1:
                animatedBarController.showAnimator.start();
                return;
            case 2:
                animatedBarController.collapseAnimator.start();
                return;
            case 3:
                animatedBarController.hideAnimator.start();
                // The hide runnable is posted on the controller itself, 2000 ms after the hide
                // animator starts.
                animatedBarController.postDelayed(animatedBarController.hideRunnable, 2000L);
                return;
            case 4:
                animatedBarController.setState(2);
                return;
            case 5:
                View compactView = animatedBarController.compactView;
                // The compact view keeps its layout space and is shown only in compact mode.
                int visibility = View.INVISIBLE;
                if (compactView != null) {
                    if (animatedBarController.compactMode) {
                        visibility = View.VISIBLE;
                    }
                    compactView.setVisibility(visibility);
                }
                View progressView = animatedBarController.progressView;
                if (progressView != null) {
                    // The bottom margin is 0 in compact mode; otherwise it is the toolbar bottom
                    // radius.
                    int dimensionPixelSize = animatedBarController.rootView.getResources().getDimensionPixelSize(R.dimen.animated_layout_toolbar_bottom_radius);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = animatedBarController.compactMode ? 0 : dimensionPixelSize;
                        progressView.setLayoutParams(marginLayoutParams);
                    }
                    if (progressView instanceof AnimatedFrameLayout) {
                        AnimatedFrameLayout animatedFrameLayout = (AnimatedFrameLayout) progressView;
                        boolean compact = animatedBarController.compactMode;
                        int state = animatedBarController.state;
                        // Marker rules: compact mode hides it at scale 0, state 1 shows it at
                        // scale 0, state 3 leaves it unchanged, and any other state shows it at
                        // scale 1. Each change first cancels a running marker animator so the
                        // animator does not overwrite the new values.
                        Rect rect = animatedFrameLayout.bounds;
                        if (compact) {
                            ValueAnimator valueAnimator = animatedFrameLayout.markerAnimator;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            animatedFrameLayout.markerHidden = true;
                            animatedFrameLayout.markerScale = 0.0f;
                            animatedFrameLayout.invalidate(rect);
                        } else if (state == 1) {
                            ValueAnimator valueAnimator = animatedFrameLayout.markerAnimator;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            animatedFrameLayout.markerHidden = false;
                            animatedFrameLayout.markerScale = 0.0f;
                            animatedFrameLayout.invalidate(rect);
                        } else if (state != 3) {
                            ValueAnimator valueAnimator = animatedFrameLayout.markerAnimator;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            animatedFrameLayout.markerHidden = false;
                            animatedFrameLayout.markerScale = 1.0f;
                            animatedFrameLayout.invalidate(rect);
                        }
                    }
                }
                for (View view : (ArrayList<View>) animatedBarController.controlViews) {
                    // A control view becomes invisible only when compact mode is on and the view
                    // is marked hidden in compact mode; otherwise it is visible.
                    view.setVisibility(animatedBarController.compactMode && AnimatedBarController.isHiddenInCompactMode(view) ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            default:
                ViewGroup barContainer = animatedBarController.barContainer;
                if (barContainer != null) {
                    ViewGroup overflowContainer = animatedBarController.overflowContainer;
                    if (overflowContainer != null) {
                        View rootView = animatedBarController.rootView;
                        // Available width is the root width minus both paddings. For example, a
                        // width of 1080 with 32 px of padding on each side leaves 1016.
                        int width = rootView.getWidth() - rootView.getPaddingLeft();
                        int availableWidth = width - rootView.getPaddingRight();
                        // move every overflow child except the last one back to the bar
                        while (overflowContainer.getChildCount() > 1) {
                            // Taking the second-to-last child each time leaves the overflow's last
                            // child in place. Putting each taken child at bar index 0 keeps their
                            // order: overflow [A, B, X] becomes bar [A, B, ...] with X left in the
                            // overflow.
                            int childIndex = overflowContainer.getChildCount() - 2;
                            View child = overflowContainer.getChildAt(childIndex);
                            overflowContainer.removeViewAt(childIndex);
                            barContainer.addView(child, 0);
                        }
                        View overflowButton = animatedBarController.overflowButton;
                        if (overflowButton != null) {
                            // The button is hidden before measuring, so it counts
                            // only if it becomes needed again.
                            overflowButton.setVisibility(View.GONE);
                        }
                        // The measured width starts with the leading view and then adds every bar
                        // child except the last one.
                        int totalWidth = AnimatedBarController.getTotalWidth(animatedBarController.leadingView) + 0;
                        int lastIndex = barContainer.getChildCount() - 1;
                        int index = 0;
                        // The bar's last child is neither measured nor moved.
                        while (index < lastIndex) {
                            View child = barContainer.getChildAt(index);
                            index++;
                            totalWidth += AnimatedBarController.getTotalWidth(child);
                        }
                        if (totalWidth > availableWidth) {
                            if (overflowButton != null) {
                                overflowButton.setVisibility(View.VISIBLE);
                                // Once the overflow button is visible it takes up space, so its
                                // width counts against the limit.
                                totalWidth += AnimatedBarController.getTotalWidth(overflowButton);
                            }
                            ArrayList movedViews = new ArrayList();
                            // Children are taken from the front until the rest fits. For example,
                            // with 1000 available and 1300 used, removing widths 200 and 150 gives
                            // 1100 and then 950, so two children move.
                            for (int position = 0; position < lastIndex; position++) {
                                View child = barContainer.getChildAt(position);
                                totalWidth -= AnimatedBarController.getTotalWidth(child);
                                movedViews.add(child);
                                if (totalWidth <= availableWidth) {
                                    break;
                                }
                            }
                            if (!movedViews.isEmpty()) {
                                // The moved views are always the first ones in the bar, because
                                // the loop above starts at position 0.
                                barContainer.removeViews(0, movedViews.size());
                                while (i < movedViews.size()) {
                                    // Each view goes in just before the overflow's last child, so
                                    // the views keep their bar order.
                                    int insertIndex = overflowContainer.getChildCount() - 1;
                                    overflowContainer.addView((View) movedViews.get(i), insertIndex);
                                    i++;
                                }
                            }
                        } else {
                            View overflowView = animatedBarController.overflowView;
                            // When everything fits, a visible overflow view is hidden by its
                            // animator. This is skipped if the hide animator is already running,
                            // and the show animator is cancelled so the two do not overlap.
                            if (overflowView != null && overflowView.getVisibility() == View.VISIBLE && !animatedBarController.overflowHideAnimator.isStarted()) {
                                animatedBarController.overflowShowAnimator.cancel();
                                animatedBarController.overflowHideAnimator.start();
                            }
                        }
                    }
                }
                return;
        }
    }
}
