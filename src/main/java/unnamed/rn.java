package unnamed;

/** A list differ (RecyclerView's AsyncListDiffer) with its settings b. */
public final class rn {
    public final DifferConfig b;

    public rn(DifferConfig config) {
        this.b = config;
    }
}
