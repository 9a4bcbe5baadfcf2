/*
 * Caches one value: the first get invokes a UnaryFunction computation with null, or uses any other
 * computation object as the value itself, and later gets return the cached result.
 */
package unnamed;

/** A value computed once, on first read, within a storage (kotlin-reflect's NotNullLazyValue). */
public class StoredLazyValue {
    public final StorageImpl storage;
    private final Object computation;
    private Object value;
    private boolean computed;

    public StoredLazyValue(StorageImpl storage, Object computation) {
        this.storage = storage;
        this.computation = computation;
    }

    public synchronized Object get() {
        if (!computed) {
            value = computation instanceof UnaryFunction ? ((UnaryFunction) computation).invoke(null) : computation;
            // Set only after the computation returns, so one that throws is run again on the next
            // get.
            computed = true;
        }
        return value;
    }
}
