package unnamed;

/** A key and its value, for building a Bundle with BundleUtils.bundleOf. */
public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
