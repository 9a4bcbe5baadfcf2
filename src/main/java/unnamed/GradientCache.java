package unnamed;

import androidx.collection.LongSparseArray;

/** Shaders by gradient hash (a LongSparseArray, value first in get and put). */
public final class GradientCache {
    private final LongSparseArray<Object> shaders = new LongSparseArray<>();

    /** The value stored under key, else valueIfMissing. */
    public Object get(Object valueIfMissing, long key) {
        return shaders.get(key, valueIfMissing);
    }

    public void put(Object value, long key) {
        shaders.put(key, value);
    }

    public void clear() {
        shaders.clear();
    }
}
