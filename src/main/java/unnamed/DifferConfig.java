package unnamed;

/** The settings of a list differ (AsyncDifferConfig): d is the item callback that compares items. */
public final class DifferConfig {
    public final Object d;

    public DifferConfig(Object diffCallback) {
        this.d = diffCallback;
    }
}
