package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** A list adapter of More screen entries; a click passes the MoreItem to onItemClick. */
public abstract class MoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Function1 onItemClick;

    protected MoreAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
