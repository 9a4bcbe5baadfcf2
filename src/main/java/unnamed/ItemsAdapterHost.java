package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** A list adapter of chat messages; a click passes the ChatMessage to onItemClick. */
public abstract class ItemsAdapterHost<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Function1 onItemClick;

    protected ItemsAdapterHost(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
