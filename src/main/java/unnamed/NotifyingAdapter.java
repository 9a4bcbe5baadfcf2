package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter with its change notifications under the names of the list callbacks
 * (ListUpdateCallback): onChanged, onInserted, onRemoved, onMoved.
 */
public abstract class NotifyingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final void onChanged(Object payload, int position, int count) {
        notifyItemRangeChanged(position, count, payload);
    }

    public final void onInserted(int position, int count) {
        notifyItemRangeInserted(position, count);
    }

    public final void onRemoved(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    public final void onMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }
}
