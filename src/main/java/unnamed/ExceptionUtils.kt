package unnamed

import io.ktor.client.utils.unwrapCancellationException

/** Exception helpers of the Ktor client. */
object ExceptionUtils {
    /** The cause behind a cancellation that only wraps it (io.ktor.client.utils.unwrapCancellationException). */
    @JvmStatic
    fun unwrapCancellation(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
