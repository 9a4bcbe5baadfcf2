package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Coroutine failure reporting under the name the R8-merged callers use. */
public final class j04 {
    private j04() {
    }

    /** Hands an exception nobody else handles to the context's handler (handleCoroutineException). */
    public static void d0(fv0 context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
