package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter with its change notifications under the names the list callbacks call:
 * d changed, f inserted, c removed, e moved.
 */
public abstract class NotifyingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final void d(Object payload, int position, int count) {
        notifyItemRangeChanged(position, count, payload);
    }

    public final void f(int position, int count) {
        notifyItemRangeInserted(position, count);
    }

    public final void c(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    public final void e(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }
}
