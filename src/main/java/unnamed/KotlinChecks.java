/*
 * Forwards each call to Kotlin's Intrinsics or EnumEntriesKt, so equality and null checks behave
 * as in compiled Kotlin: the check methods throw on a null value and return nothing otherwise.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's compiler checks (kotlin.jvm.internal.Intrinsics, kotlin.enums.EnumEntriesKt) under the
 * name the copied classes call.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    /**
     * Null-safe: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static <E extends Enum<E>> EnumEntryList<E> enumEntries(E[] entries) {
        return new EnumEntryList<>(EnumEntriesKt.enumEntries(entries));
    }
}
