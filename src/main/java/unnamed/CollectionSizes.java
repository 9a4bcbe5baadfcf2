package unnamed;

import java.util.Collection;

/** Collection sizes as the compiled Kotlin reads them (CollectionsKt.collectionSizeOrDefault). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** The iterable's size when it is a collection, else defaultSize (CollectionsKt.collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }
}
