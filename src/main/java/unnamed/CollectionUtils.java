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

    /** The size of a collection, else the given default (CollectionsKt.collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }
}
