package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** A list adapter of More menu entries; a click passes the MoreMenuItem to onItemClick. */
public abstract class MoreMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Function1 onItemClick;

    protected MoreMenuAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
