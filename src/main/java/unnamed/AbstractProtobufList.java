/*
 * Forwards every read to the wrapped list and runs ensureIsMutable before each write, so setting
 * isMutable to false freezes the contents while get and size keep working. mutableCopyWithCapacity
 * is the way to get an editable list again: it copies the elements into a new wrapper whose flag
 * starts true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * protobuf-javalite's AbstractProtobufList: a repeated field's list that stays mutable until its
 * message is built (isMutable false), after which changing it throws.
 */
public class AbstractProtobufList extends java.util.AbstractList implements ProtobufList {
    public boolean isMutable = true;
    /**
     * The list passed in is kept by reference, not copied, so edits made through another reference
     * to it skip the mutability check.
     */
    private final List elements;

    public AbstractProtobufList(List elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
        // modCount lets AbstractList's iterators detect a structural change made during iteration;
        // set leaves the size alone and does not bump it.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is rejected. For example, size 5 with capacity 3
        // throws "Capacity 3 is below the size 5".
        if (capacity < size()) {
            throw new IllegalArgumentException("Capacity " + capacity + " is below the size " + size());
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll((Collection) elements);
        return new AbstractProtobufList(copy);
    }

    protected final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
