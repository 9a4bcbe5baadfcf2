package unnamed;

/** A list differ (RecyclerView's AsyncListDiffer) with its settings. */
public final class AsyncListDiffer {
    public final DifferConfig config;

    public AsyncListDiffer(DifferConfig config) {
        this.config = config;
    }
}
