package unnamed;

/** A resource that may be absent; close() releases it. */
public interface NullableCloseable {
    void close();
}
