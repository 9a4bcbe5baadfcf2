package unnamed;

/** The settings of a list differ (AsyncDifferConfig): diffCallback is the item callback that compares items. */
public final class DifferConfig {
    public final Object diffCallback;

    public DifferConfig(Object diffCallback) {
        this.diffCallback = diffCallback;
    }
}
