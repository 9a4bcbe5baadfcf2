package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

/** A row of app entries: a click passes the entry and the row's card view to onItemClick. */
public abstract class ItemViewHolderAdapter extends RecyclerView.ViewHolder {
    /** The row's views; root is its card. */
    public static final class RowBinding {
        public final android.view.View root;

        public RowBinding(android.view.View root) {
            this.root = root;
        }
    }

    public final RowBinding binding;
    public final Function2 onItemClick;

    protected ItemViewHolderAdapter(RowBinding binding, Function2 onItemClick) {
        super(binding.root);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
