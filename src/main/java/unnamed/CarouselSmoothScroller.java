/*
 * Adjusts how a RecyclerView smooth scroll is timed and aimed according to mode. Mode 0 takes its
 * snap distances from a CarouselOwner and caps the time of each scroll, mode 1 reports zero
 * distances and no scroll vector, and mode 2 only slows the speed. calculateSpeedPerPixel() sets
 * the rate at which the base calculateTimeForScrolling() turns pixels into milliseconds, and in
 * mode 0 onTargetFound() feeds that time into the action.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Smooth scroller whose behaviour is chosen by {@code mode}; {@code owner} is the object it scrolls for. */
public final class CarouselSmoothScroller extends LinearSmoothScroller {

    /**
     * Modes 0 and 1 change several methods, and mode 2 changes only calculateSpeedPerPixel(). Any
     * other value takes the base-class paths everywhere except calculateSpeedPerPixel(), which then
     * uses 25.
     */
    public final int mode;
    /**
     * Cast to CarouselOwner in mode 0 and to CarouselLayoutManager in mode 1; a wrong type throws
     * ClassCastException, and a null owner in mode 1 fails with NullPointerException at
     * getClass().
     */
    public final Object owner;

    public CarouselSmoothScroller(Object owner, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result is milliseconds per pixel: the per-inch value divided by screen density.
        // Example: modes 0 and 2 at 440 dpi give 100 / 440 ≈ 0.227 ms per pixel, while any other
        // mode gives 25 / 440 ≈ 0.057, four times faster.
        float millisecondsPerInch = 0;
        switch (mode) {
            case 0:
                millisecondsPerInch = 100;
                break;
            case 2:
                millisecondsPerInch = 100;
                break;
            default:
                millisecondsPerInch = 25;
        }
        return millisecondsPerInch / (float) displayMetrics.densityDpi;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) owner).getClass();
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) owner).getClass();
                // Same type check as the horizontal case; 0 means no vertical distance in mode 1.
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        switch (mode) {
            case 0:
                // Caps the time at 100 ms, e.g. a base time of 340 ms becomes 100 while 60 stays
                // 60.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) owner).getClass();
                // With null there is no direction toward a target position that is not yet laid
                // out.
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (mode) {
            case 0:
                // Mode 0 requires owner to be a CarouselOwner. Entries [0] and [1] of its distance
                // array become the action's dx and dy.
                CarouselOwner carouselOwner = (CarouselOwner) this.owner;
                int[] snapDistances = carouselOwner.calculateDistance(
                        carouselOwner.recyclerView.getLayoutManager(),
                        view);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // Example: if calculateTimeForScrolling() returns its cap of 100, then 100 / 0.3356 ≈
                // 297.97, which rounds up to 298.
                int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(
                        Math.abs(dx),
                        Math.abs(dy))) / 0.3356d);
                // A zero time, which comes from a zero distance, leaves the action unchanged, so
                // nothing is queued for a target already in place.
                if (time > 0) {
                    // Uses the decelerate interpolator inherited from LinearSmoothScroller, so the
                    // scroll slows as it reaches the target.
                    action.update(dx, dy, time, this.mDecelerateInterpolator);
                    return;
                }
                return;
            default:
                super.onTargetFound(view, state, action);
                return;
        }
    }
}
