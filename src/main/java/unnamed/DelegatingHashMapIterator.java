/*
 * Walks a DelegatingHashMap's entry set once and maps each entry to its key, the entry itself or
 * its value, by kind. Removal goes through the entry iterator, so it deletes from the delegate
 * map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over a DelegatingHashMap: kind 0 gives keys, 1 entries, any other kind values.
 */
public final class DelegatingHashMapIterator implements Iterator {
    public final int kind;
    public final Iterator entries;

    public DelegatingHashMapIterator(DelegatingHashMap map, int kind) {
        this.kind = kind;
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        switch (this.kind) {
            case 0:
                return entry.getKey();
            case 1:
                return entry;
            // Any kind other than 0 and 1, such as 2 or -1, falls through to values.
            default:
                return entry.getValue();
        }
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
