package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function resume(first, second) that SuspendContinuation re-enters; the
 * function has nothing to wait for and completes with Unit.
 */
public class SuspendHelper {
    public static Object resume(SuspendHelper owner, Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
