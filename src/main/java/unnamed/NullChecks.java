package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of parameters.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws NullPointerException naming paramName when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
