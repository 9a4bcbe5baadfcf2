package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView state a smooth scroller is given.
 */
public final class yy {
    public final RecyclerView.State state;

    public yy(RecyclerView.State state) {
        this.state = state;
    }
}
