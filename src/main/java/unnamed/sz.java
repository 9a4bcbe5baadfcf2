package unnamed;

import android.view.animation.Interpolator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll a smooth scroller asks for once it found its target (RecyclerView
 * SmoothScroller.Action): a = dx, b = dy, c = duration, g = interpolator; e tells they were set.
 */
public final class sz {
    public final RecyclerView.SmoothScroller.Action action;
    public int a;
    public int b;
    public int c;
    public Interpolator g;
    public boolean e;

    public sz(RecyclerView.SmoothScroller.Action action) {
        this.action = action;
    }
}
