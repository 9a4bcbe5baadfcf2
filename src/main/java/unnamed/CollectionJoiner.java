package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection operations of the Kotlin stdlib (CollectionsKt) under one name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /** The elements followed by the other elements. */
    public static ArrayList plus(Iterable elements, Iterable other) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, elements);
        CollectionsKt.addAll(result, other);
        return result;
    }

    /** The elements followed by one more element. */
    public static ArrayList plus(Iterable elements, Object element) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, elements);
        result.add(element);
        return result;
    }

    /** The elements that are not among the excluded ones, in order. */
    public static ArrayList minus(Iterable elements, Iterable excluded) {
        return new ArrayList(CollectionsKt.minus(elements, excluded));
    }

    /** A collection followed by the other elements (CollectionsKt.plus). */
    public static List joinLists(Collection elements, Iterable other) {
        return CollectionsKt.plus(elements, other);
    }

    public static IndexedIterable withIndex(Iterable elements) {
        return new IndexedIterable(elements);
    }

    /**
     * The first element, or null for an empty one (CollectionsKt.firstOrNull): the callers check
     * for null (AppInfoAdapter's locale fallbacks) or call it on a one-element list.
     */
    public static Object first(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object firstOrNull(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object last(Iterable elements) {
        return CollectionsKt.last(elements);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /**
     * The elements as text joined by separator (joinToString); null prefix and postfix are empty
     * and a null transform uses each element's text.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
