package unnamed;

import java.util.Collection;

/**
 * The map behind the key-set view (androidx.collection ArrayMap with its MapCollections helpers).
 */
public class CompactMap extends CompactArrayMap {
    public void clear() {
        for (int i = 0; i < count; i++) {
            keys[i] = null;
            values[i] = null;
        }
        count = 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    /**
     * Removes every key not in the collection; true when anything was removed.
     */
    public boolean retainAllKeys(Collection collection) {
        int before = count;
        for (int i = count - 1; i >= 0; i--) {
            if (!collection.contains(keys[i])) {
                removeAt(i);
            }
        }
        return before != count;
    }

    /**
     * Copies the keys (offset 0) or the values (offset 1) into the array, or into a new one of
     * the same type when it is too small.
     */
    public Object[] copyToArray(int offset, Object[] array) {
        Object[] source = offset == 0 ? keys : values;
        if (array.length < count) {
            array = (Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), count);
        }
        System.arraycopy(source, 0, array, 0, count);
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }
}
