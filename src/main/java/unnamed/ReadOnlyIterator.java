/*
 * Passes hasNext and next through to the iterator of a ReadOnlyStringList's delegate; remove
 * always throws, so nothing is removed through it.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates over a ReadOnlyStringList; remove is not supported.
 */
public final class ReadOnlyIterator implements Iterator {
    public final Iterator iterator;

    public ReadOnlyIterator(ReadOnlyStringList list) {
        this.iterator = list.delegate.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // A non-String element throws ClassCastException here.
        return (String) this.iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
