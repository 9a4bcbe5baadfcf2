/*
 * Gives a live values collection over a map, with the kind fixed by the constructor used. Kind 0
 * wraps a DelegatingHashMap and defers to AbstractCollection for most queries, which walk the
 * iterator. Kind 1 wraps any map and uses the map's own calls. When its iterator cannot remove,
 * kind 1 falls back to finding the matching keys and removing through the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Values view of a map: kind 0 is backed by a DelegatingHashMap, kind 1 by any map. */
public final class MapCollectionView extends AbstractCollection {
    public final Map source;
    /**
     * Set only by the constructors: 0 for a DelegatingHashMap, 1 for any other map.
     */
    public final int kind;

    public MapCollectionView(DelegatingHashMap map) {
        super();
        this.kind = 0;
        this.source = map;
    }

    public MapCollectionView(Map map) {
        super();
        this.kind = 1;
        // getClass throws NullPointerException when map is null, so a null map fails here rather
        // than on first use.
        map.getClass();
        this.source = map;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((DelegatingHashMap) source).clear();
                return;
            default:
                source.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 1:
                return source.containsValue(obj);
            default:
                // Kind 0 has no direct value lookup, so AbstractCollection walks the iterator
                // comparing each value.
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 1:
                return source.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                DelegatingHashMap map = (DelegatingHashMap) source;
                // When the map has a delegate, its values iterator is used; otherwise
                // DelegatingHashMapIterator walks the map's own storage.
                Map delegate = map.delegate();
                if (delegate != null) {
                    return delegate.values().iterator();
                }
                return new DelegatingHashMapIterator(map, 2);
            default:
                // Each map entry is wrapped so the iterator yields only its value.
                return new EntryValueIterator(source.entrySet().iterator());
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 1:
                try {
                    // AbstractCollection removes through the iterator. If that is unsupported, the
                    // entries are scanned and the first entry with an equal value is dropped by
                    // key, so values {a=1, b=1} lose one entry for remove(1). It returns at once
                    // so the loop does not continue over a changed map.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    Map map = source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (CoroutineIntrinsics.equal(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 1:
                try {
                    collection.getClass();
                    return super.removeAll((Collection) collection);
                } catch (UnsupportedOperationException unused) {
                    // Gathers the keys whose values are in the collection and removes them through
                    // keySet, which reports whether the map changed.
                    HashSet hashSet = new HashSet();
                    Map map = source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 1:
                try {
                    collection.getClass();
                    return super.retainAll((Collection) collection);
                } catch (UnsupportedOperationException unused) {
                    // Keeps only the keys whose values are in the collection, using the key set's
                    // retainAll.
                    HashSet hashSet = new HashSet();
                    Map map = source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((DelegatingHashMap) source).size();
            default:
                return source.size();
        }
    }
}
