/*
 * Passes each read of a list iterator over a ReadOnlyStringList's delegate straight through,
 * starting at index; add, set and remove always throw, so the delegate is never changed through
 * it.
 */
package unnamed;

import java.util.ListIterator;

/**
 * List iterator over a ReadOnlyStringList starting at index; add, set and remove are not
 * supported.
 */
public final class ReadOnlyListIterator implements ListIterator {
    public final ListIterator iterator;

    public ReadOnlyListIterator(ReadOnlyStringList list, int index) {
        // By the List contract, an index below zero or above the size throws
        // IndexOutOfBoundsException; an index equal to the size, e.g. 3 of 3, gives nextIndex 3
        // and hasNext false.
        this.iterator = list.delegate.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        // As in next, a non-String element throws ClassCastException.
        return (String) this.iterator.previous();
    }

    @Override
    public int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
