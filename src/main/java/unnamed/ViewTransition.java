package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A tab strip's selection indicator moving between two tabs (Material's
 * TabLayout.SlidingTabIndicator, not reachable from outside its package): applyFraction places the
 * indicator between the start and end tabs' edges at the given fraction and redraws the strip.
 */
public final class ViewTransition {
    /** The indicator animation mode a tab layout starts with (linear). */
    public static int defaultMode = 0;

    public final View strip;
    public final Drawable indicator;

    public ViewTransition(View strip, Drawable indicator) {
        this.strip = strip;
        this.indicator = indicator;
    }

    public void applyFraction(View start, View end, float fraction) {
        if (start == null || start.getWidth() <= 0) {
            return;
        }
        View target = end != null ? end : start;
        int left = Math.round(start.getLeft() + (target.getLeft() - start.getLeft()) * fraction);
        int right = Math.round(start.getRight() + (target.getRight() - start.getRight()) * fraction);
        Rect bounds = this.indicator.getBounds();
        this.indicator.setBounds(left, bounds.top, right, bounds.bottom);
        this.strip.postInvalidateOnAnimation();
    }
}
