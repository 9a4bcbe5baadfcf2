package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearSmoothScroller under its short member names: d = calculateSpeedPerPixel,
 * b/c = calculateDx/DyToMakeVisible, e = calculateTimeForScrolling,
 * f = computeScrollVectorForPosition, j(View, yy, sz) = onTargetFound, field j = the decelerate
 * interpolator.
 */
public class we3 extends LinearSmoothScroller {
    public final DecelerateInterpolator j;

    public we3(Context context) {
        super(context);
        this.j = mDecelerateInterpolator;
    }

    public float d(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    public int b(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    public int c(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    public int e(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    public PointF f(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    public void j(View targetView, yy state, sz action) {
        super.onTargetFound(targetView, state.state, action.action);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return d(displayMetrics);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return b(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return c(view, snapPreference);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return e(dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return f(targetPosition);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        sz requested = new sz(action);
        j(targetView, new yy(state), requested);
        if (requested.e) {
            action.update(requested.a, requested.b, requested.c, requested.g);
        }
    }
}
