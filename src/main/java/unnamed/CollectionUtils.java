package unnamed;

import java.util.Collection;

/** Collection helpers of the Kotlin standard library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element to destination; true when destination changed. */
    public static boolean addAll(Iterable elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /** The first element of the sequence, or null when it is empty. */
    public static Object firstOrNull(kotlin.sequences.Sequence sequence) {
        java.util.Iterator iterator = sequence.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** The size of a collection, else the given default (CollectionsKt.collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    /** The same as sizeOrDefault, under the stdlib's name. */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return sizeOrDefault(elements, defaultSize);
    }
}
