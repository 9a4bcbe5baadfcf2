package unnamed;

import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Callback of an animated drawable (Animatable2Compat.AnimationCallback): onDrawableSet when its
 * animation starts, onDrawableRemoved when it ends.
 */
public abstract class DrawableCallback extends Animatable2Compat.AnimationCallback {
    public void onDrawableSet(Drawable drawable) {
    }

    public void onDrawableRemoved(Drawable drawable) {
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        onDrawableSet(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        onDrawableRemoved(drawable);
    }
}
