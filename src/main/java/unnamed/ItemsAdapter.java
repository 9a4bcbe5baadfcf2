package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** A list adapter of chat items; a click passes the ChatItem to onItemClick. */
public abstract class ItemsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Function1 onItemClick;

    protected ItemsAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
