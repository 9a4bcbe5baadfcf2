package unnamed;

/**
 * A growing primitive array being read (kotlinx.serialization.internal.PrimitiveArrayBuilder).
 */
public abstract class ArrayBuilder {
    /** Grows the storage to hold at least capacity elements. */
    public abstract void ensureCapacity(int capacity);

    /** The elements read so far, as an array of exactly that length. */
    public abstract Object build();
}
