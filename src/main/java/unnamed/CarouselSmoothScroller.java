package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Smooth scroller whose behaviour is chosen by {@code mode}; {@code owner} is the object it scrolls for. */
public final class CarouselSmoothScroller extends we3 {

    /**
     * Modes 0 and 1 change several methods, and mode 2 changes only d(). Any other value takes the
     * base-class paths everywhere except d(), which then uses 25.
     */
    public final int mode;
    public final Object owner;

    public CarouselSmoothScroller(Object owner, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        float f = 0;
        switch (mode) {
            case 0:
                f = 100;
                break;
            case 2:
                f = 100;
                break;
            default:
                f = 25;
        }
        return f / (float) displayMetrics.densityDpi;
    }

    @Override
    public final int b(View view, int i) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) owner).getClass();
                return 0;
            default:
                return super.b(view, i);
        }
    }

    @Override
    public final int c(View view, int i) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) owner).getClass();
                return 0;
            default:
                return super.c(view, i);
        }
    }

    @Override
    public final int e(int i) {
        switch (mode) {
            case 0:
                return Math.min(100, super.e(i));
            default:
                return super.e(i);
        }
    }

    @Override
    public final PointF f(int i) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) owner).getClass();
                return null;
            default:
                return super.f(i);
        }
    }

    @Override
    public final void j(View view, yy state, sz action) {
        switch (mode) {
            case 0:
                // Mode 0 requires owner to be a CarouselOwner. Entries [0] and [1] of its distance
                // array become action.a and action.b.
                CarouselOwner carouselOwner = (CarouselOwner) this.owner;
                int[] DistanceAndDecelerateInterpolator = carouselOwner.calculateDistance(
                        carouselOwner.recyclerView.getLayoutManager(),
                        view);
                int i = DistanceAndDecelerateInterpolator[0];
                int i2 = DistanceAndDecelerateInterpolator[1];
                // Example: if e() returns its cap of 100, then 100 / 0.3356 ≈ 297.97, which rounds
                // up to 298.
                int iCeil = (int) Math.ceil(e(Math.max(
                        Math.abs(i),
                        Math.abs(i2))) / 0.3356d);
                // When the count is 0, the action is left untouched.
                if (iCeil > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.j;
                    action.a = i;
                    action.b = i2;
                    action.c = iCeil;
                    action.g = decelerateInterpolator;
                    action.e = true;
                    return;
                }
                return;
            default:
                super.j(view, state, action);
                return;
        }
    }
}
