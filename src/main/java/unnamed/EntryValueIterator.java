package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Gives the values of the entries that entries iterates over; remove removes the entry.
 */
public final class EntryValueIterator implements Iterator {
    public final Iterator entries;

    public EntryValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) this.entries.next()).getValue();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
