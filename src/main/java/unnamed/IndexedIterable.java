/*
 * Pairs each element of the wrapped iterable with its zero-based position as an Emission. Every
 * call to iterator starts a new count at zero over a fresh iterator of the source.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates the elements of source paired with their positions, as Emission values
 * (kotlin.collections.IndexingIterable from withIndex).
 */
@SuppressWarnings("rawtypes")
public final class IndexedIterable implements Iterable {
    private final Iterable source;

    public IndexedIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Iterator elements = this.source.iterator();
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                // The counter is read before it is incremented, so the first next gives position 0
                // and the second gives 1. After Integer.MAX_VALUE calls the counter wraps
                // negative, and this throws before any element is taken.
                int position = this.index++;
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                return new Emission(position, elements.next());
            }
        };
    }
}
