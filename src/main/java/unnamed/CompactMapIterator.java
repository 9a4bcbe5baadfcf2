package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the keys (offset 0) or the values (offset 1) of a CompactMap by index; remove() takes out
 * the entry last returned.
 */
public final class CompactMapIterator implements Iterator {
    public final CompactMap map;
    public final int offset;
    public int index;
    public boolean canRemove;

    public CompactMapIterator(CompactMap map, int offset) {
        this.map = map;
        this.offset = offset;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = offset == 0 ? map.keys[index] : map.values[index];
        index++;
        canRemove = true;
        return value;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
