package unnamed;

/** Passes list changes on to an adapter (RecyclerView's AdapterListUpdateCallback). */
public final class ey4 {
    public final NotifyingAdapter adapter;

    public ey4(NotifyingAdapter adapter) {
        this.adapter = adapter;
    }
}
