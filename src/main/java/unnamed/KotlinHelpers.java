package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small Kotlin standard-library helpers as the compiled code calls them (CollectionsKt, buildList). */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static ItemList buildList(CollectorImpl collector) {
        return new ItemList(collector.items);
    }

    public static List<Object> singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    /** The annotations of a serialized nested class, read lazily; none when the context has no reader. */
    public static AnnotationSet lazyAnnotations(ResolverContext context, KotlinClassInfo classInfo) {
        return classInfo instanceof AnnotationSet ? (AnnotationSet) classInfo : EMPTY;
    }

    private static final AnnotationSet EMPTY = new AnnotationSet() {
    };
}
