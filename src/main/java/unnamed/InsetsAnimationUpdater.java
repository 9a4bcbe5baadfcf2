/*
 * On each animation frame, pushes the raw fraction into the controller and reads back the
 * interpolated fraction. It then builds insets that move from the start insets toward the end
 * insets for the types in typeMask. Types outside the mask keep their start insets. The resulting
 * insets are dispatched to the view along with the animation state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final AnimationState animationState;
  public final WindowInsetsCompat startInsets;
  public final WindowInsetsCompat endInsets;
  public final int typeMask;
  public final View view;

  public InsetsAnimationUpdater(AnimationState animationState, WindowInsetsCompat startInsets,
      WindowInsetsCompat endInsets, int typeMask, View view) {
    this.animationState = animationState;
    this.startInsets = startInsets;
    this.endInsets = endInsets;
    this.typeMask = typeMask;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float fraction = animation.getAnimatedFraction();
    animationState.controller.setFraction(fraction);
    float interpolatedFraction = animationState.controller.getInterpolatedFraction();
    PathInterpolator pathInterpolator = InsetsUtils.interpolator;
    // The builder implementation is chosen by platform level: 30 and up, 29, or the base builder
    // below that.
    InsetsBuilder builder =
        Build.VERSION.SDK_INT >= 30 ? new Api30Builder(startInsets)
            : Build.VERSION.SDK_INT >= 29 ? new Api29Builder(startInsets)
                : new BaseBuilder(startInsets);
    // Visits the nine single-bit inset types 1, 2, 4 and so on up to 256.
    for (int bit = 1; bit <= 256; bit <<= 1) {
      if ((typeMask & bit) == 0) {
        builder.setInsets(bit, startInsets.getInsets(bit));
      } else {
        Insets startInset = startInsets.getInsets(bit);
        Insets endInset = endInsets.getInsets(bit);
        // The offset shrinks to zero as the interpolated fraction reaches 1. Example: start left
        // 100, end left 40 and fraction 0.25 give 60 × 0.75 + 0.5 = 45.5, which truncates to 45.
        // Adding 0.5 rounds positive differences to the nearest int, but negative ones still
        // truncate toward zero.
        int left = (int) (((startInset.left - endInset.left) * (1.0f - interpolatedFraction)) + 0.5d);
        int top = (int) (((startInset.top - endInset.top) * (1.0f - interpolatedFraction)) + 0.5d);
        int right = (int) (((startInset.right - endInset.right) * (1.0f - interpolatedFraction)) + 0.5d);
        int bottom = (int) (((startInset.bottom - endInset.bottom) * (1.0f - interpolatedFraction)) + 0.5d);
        // The start inset and the four offsets go to insetInsets to form this frame's value for
        // the type.
        builder.setInsets(bit, InsetsUtils.insetInsets(startInset, left, top, right, bottom));
      }
    }
    InsetsUtils.applyInsets(view, builder.build(),
        Collections.singletonList(animationState));
  }
}
