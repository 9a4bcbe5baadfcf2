package unnamed;

/**
 * The computation a KeyedPair carries for its key.
 */
public interface KeyCallback extends ValueSupplier {
}
