package unnamed;

import java.util.List;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteChannelCtorKt;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntriesKt;

/**
 * Kotlin intrinsics under their shrunk names: f = areEqual, t = checkNotNullParameter, q = checkNotNull,
 * s = checkNotNullExpressionValue, O0 = asList, h0 = enumEntries, a = ByteReadChannel(ByteArray).
 */
public final class fl2 {
    private fl2() {
    }

    public static boolean f(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void t(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void q(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void s(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> List<T> O0(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <E extends Enum<E>> dp1<E> h0(E[] entries) {
        return new dp1<>(EnumEntriesKt.enumEntries(entries));
    }

    public static ByteReadChannel a(byte[] content) {
        return ByteChannelCtorKt.ByteReadChannel(content);
    }
}
