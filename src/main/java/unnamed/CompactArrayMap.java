/*
 * Parallel key and value arrays hold entries in their first count slots; lookups scan linearly
 * with null-aware equality, and removal shifts later slots down to keep the live entries packed
 * and in order.
 */
package unnamed;

/**
 * An array-backed map (androidx.collection SimpleArrayMap): keys and values in parallel arrays,
 * count entries in use.
 */
public class CompactArrayMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int count;

    public Object keyAt(int index) {
        return keys[index];
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            Object k = keys[i];
            if (k == null ? key == null : k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * With count 4 and index 1, the two later entries move to slots 1 and 2, and slot 3 is nulled.
     */
    public Object removeAt(int index) {
        Object old = values[index];
        int moved = count - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        count--;
        keys[count] = null;
        values[count] = null;
        return old;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }
}
