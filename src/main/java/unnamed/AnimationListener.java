/*
 * Forwards each frame of a ValueAnimator to one of two targets, chosen by kind. Kind 0 moves a
 * BaseBehavior header offset. Any other kind passes the animation fraction to a ViewTransition.
 * The meaning of the two views and the target depends on kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

public final class AnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;
   public final View firstView;
   public final View secondView;

   public AnimationListener(int kind, View firstView, View secondView, Object target) {
      this.kind = kind;
      this.target = target;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch(this.kind) {
      case 0:
         BaseBehavior behavior = (BaseBehavior)this.target;
         CoordinatorLayout layout = (CoordinatorLayout)this.firstView;
         Objects.requireNonNull(this.secondView);
         // Kind 0 needs an animator that produces Integer values, and each value becomes the
         // header's new top/bottom offset within the coordinator layout.
         behavior.setHeaderTopBottomOffset(layout, this.secondView, (Integer)animator.getAnimatedValue());
         break;
      default:
         ViewTransition transition = (ViewTransition)this.target;
         float fraction = animator.getAnimatedFraction();
         int mode = ViewTransition.defaultMode;
         // Here the animator's progress fraction is used, not its animated value.
         transition.applyFraction(this.firstView, this.secondView, fraction);
      }
   }
}
