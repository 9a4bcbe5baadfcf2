package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context (EmptyCoroutineContext), in which failures go to the global handlers. */
public final class ErrorHandler {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private ErrorHandler() {
    }
}
