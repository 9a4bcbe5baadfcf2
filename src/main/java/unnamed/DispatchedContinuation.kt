package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A continuation resumed through a dispatcher (kotlinx.coroutines.internal.DispatchedContinuation,
 * internal there): [continuation] is the one resumed, [threadState] the thread-context state
 * (countOrElement) put in place around its resumption.
 */
class DispatchedContinuation<T>(
    @JvmField val continuation: Continuation<T>,
    @JvmField val threadState: Any?,
) : Continuation<T> {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        continuation.resumeWith(result)
    }
}
