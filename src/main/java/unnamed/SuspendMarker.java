package unnamed;

/** The marker a suspending call returns when it suspended (kotlin.coroutines.intrinsics.CoroutineSingletons). */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
