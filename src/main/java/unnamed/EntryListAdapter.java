package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** A list adapter of list entries; a click passes the ListItem to onItemClick. */
public abstract class EntryListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Function1 onItemClick;

    protected EntryListAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
