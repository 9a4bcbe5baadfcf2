/*
 * Lifecycle states ordered from DESTROYED to RESUMED; isAtLeast compares declaration order, so
 * RESUMED.isAtLeast(STARTED) is true and CREATED.isAtLeast(STARTED) is false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        return compareTo(lifecycleState) >= 0;
    }
}
