package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * An interface representing a continuation with an attached coroutine context.
 * Supports resuming with a value or an exception.
 *
 * @param T The type of value this continuation can receive.
 */
public interface CoroutineResumer<in T> {
    /**
     * The coroutine context associated with this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the coroutine with either a value of type [T] or an exception.
     *
     * @param result The outcome to resume with, either a value of type [T] or a failure.
     */
    public fun resumeWith(result: Any?)
}
