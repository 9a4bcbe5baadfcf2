/*
 * Read-only list view over an ObservableList. size, get and the raw and item accessors delegate to
 * it, iteration uses read-only iterators over this view, and listeners cannot be added. Mutators
 * are inherited from AbstractList, which throws UnsupportedOperationException for add, set and
 * remove by default.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements ObservableList, RandomAccess {
    public final ObservableList delegate;

    public ReadOnlyStringList(ObservableList observableList) {
        this.delegate = observableList;
    }

    @Override
    public final void addListener(ListListener listListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ObservableList copy() {
        // copy hands back this same instance rather than a new list, so a "copy" still reflects
        // later changes to the delegate.
        return this;
    }

    @Override
    public final List getValues() {
        return this.delegate.getValues();
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final Object getItem(int i) {
        return this.delegate.getItem(i);
    }

    @Override
    public final Object get(int i) {
        // Because of the cast, a non-String element in the delegate raises ClassCastException
        // here.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
