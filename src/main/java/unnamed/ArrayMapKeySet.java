/*
 * Exposes the keys of a CompactMap as a Set. Adding is rejected, and every other change goes
 * straight to the map, so the view and the map stay in step. Several methods cast the map to
 * CompactArrayMap to read its count and its keys by index.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Key set view backed by a CompactMap. */
public final class ArrayMapKeySet implements Set {
    public final CompactMap map;

    public ArrayMapKeySet(CompactMap map) {
        this.map = map;
    }

    /**
     * Keys can only enter through the map itself, because a key alone has no value to store.
     */
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // The loop stops at the first key the map lacks, and an empty collection returns true.
        CompactArrayMap arrayMap = (CompactArrayMap) this.map;
        arrayMap.getClass();
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!arrayMap.containsKey(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Sets are equal when the sizes match and every element of the other set is a key
                // here. A NullPointerException or ClassCastException thrown while the other set is
                // being checked counts as not equal.
                if (size() == set.size() && containsAll(set)) {
                    equal = true;
                } else {
                    equal = false;
                }
                return equal;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        CompactArrayMap arrayMap = (CompactArrayMap) this.map;
        // The hash is the sum of the key hashes, with a null key adding 0, so it follows the Set
        // contract. For example, keys "a" (97) and null give 97.
        for (int index = arrayMap.count - 1; index >= 0; index--) {
            Object key = arrayMap.keyAt(index);
            int keyHash = 0;
            if (key != null) {
                keyHash = key.hashCode();
            }
            hash += keyHash;
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CompactMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        CompactArrayMap arrayMap = (CompactArrayMap) this.map;
        // A negative index means the key is absent, and nothing is removed.
        int index = arrayMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        CompactArrayMap arrayMap = (CompactArrayMap) this.map;
        // The count is read before removing. The result is true when it changed, so repeated or
        // absent elements in the argument add nothing.
        int count = arrayMap.count;
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            arrayMap.remove(iterator.next());
        }
        return count != arrayMap.count;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return ((CompactArrayMap) this.map).count;
    }

    @Override
    public final Object[] toArray() {
        CompactArrayMap arrayMap = (CompactArrayMap) this.map;
        int count = arrayMap.count;
        // Keys are copied in index order, from 0 to count-1.
        Object[] array = new Object[count];
        for (int index = 0; index < count; index++) {
            array[index] = arrayMap.keyAt(index);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Fills the given array from index 0; copyToArray decides whether that array or a new one
        // is returned.
        return this.map.copyToArray(0, array);
    }
}
