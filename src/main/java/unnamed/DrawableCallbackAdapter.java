/*
 * Reacts to drawable callbacks by kind. Kinds 0 and 1 cast the target to ProgressIndicator, and
 * any other kind casts it to TintableView, so the target must match its kind or the cast throws.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableCallbackAdapter extends DrawableCallback {
  public final int kind;
  public final View target;

  public DrawableCallbackAdapter(View target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onDrawableSet(Drawable drawable) {
    switch (this.kind) {
      case 0: {
        // Kind 0 leaves indeterminate mode and refreshes the track with the indicator's min and
        // max.
        ProgressIndicator indicator = (ProgressIndicator) this.target;
        indicator.setIndeterminate(false);
        indicator.updateTrack(indicator.min, indicator.max);
        return;
      }
      case 1: {
        ProgressIndicator indicator = (ProgressIndicator) this.target;
        // Kind 1 applies hiddenVisibility only when hideWhenDone is false.
        if (!indicator.hideWhenDone) {
          indicator.setVisibility(indicator.hiddenVisibility);
        }
        return;
      }
      default: {
        TintableView tintable = (TintableView) this.target;
        ColorStateList tintList = tintable.tintList;
        // The view's tint list is applied to the new drawable only when the view has one.
        if (tintList != null) {
          DrawableCompat.setTintList(drawable, tintList);
        }
      }
    }
  }

  @Override
  public final void onDrawableRemoved(Drawable drawable) {
    switch (this.kind) {
      // Only kind 2 reacts to removal. It applies the single colour for tintState, or the list's
      // default colour when that state has no match.
      case 2: {
        TintableView tintable = (TintableView) this.target;
        ColorStateList tintList = tintable.tintList;
        if (tintList != null) {
          DrawableCompat.setTint(drawable,
              tintList.getColorForState(tintable.tintState, tintList.getDefaultColor()));
        }
      }
    }
  }
}
