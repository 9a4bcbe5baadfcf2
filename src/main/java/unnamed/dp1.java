package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The entries list of an enum (kotlin.enums.EnumEntries), in declaration order; backed by the stdlib's.
 */
public final class dp1<E extends Enum<E>> extends AbstractList<E> implements RandomAccess, Serializable {
    private final List<E> entries;

    public dp1(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return this.entries.get(index);
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.entries.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return this.entries.indexOf(element);
    }
}
