package unnamed;

/** Keys of the attribute stores a client keeps. */
public final class StoreKeys {
    /** The store of the plugins installed on a client. */
    public static final Object STORE_KEY = "ApplicationPluginRegistry";

    private StoreKeys() {
    }
}
