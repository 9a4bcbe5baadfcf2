package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The equivalence distinctUntilChanged uses by default: two keys are the same when equals says so.
 */
public final class DefaultComparator implements Function2 {
    public static final DefaultComparator INSTANCE = new DefaultComparator();

    @Override
    public Object invoke(Object old, Object updated) {
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(old, updated));
    }
}
