package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Coroutine and UI helpers: a failure-tolerant suspend call, resuming a waiting continuation,
 * dispatch-mode checks, keyboard focus release and rounding.
 */
object CoroutineUtils {

    /** Display values of the choices are already in whole units, so they are divided by one. */
    private const val SCALE = 1.0

    /** A completion that restores the thread context itself; see undispatchedCompletionFor. */
    interface UndispatchedCompletion {
        fun releaseThreadContext(): Boolean
    }

    /** Runs block and returns its result, or null when it fails; cancellation still propagates. */
    @JvmStatic
    suspend fun <T> runSuspend(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

    /** Resumes the waiting continuation with value. */
    @JvmStatic
    fun <T> resumeIfActive(value: T, continuation: CoroutineResumer<T>) {
        continuation.resumeWith(value)
    }

    /** Whether a resume mode checks the job for cancellation (MODE_CANCELLABLE or MODE_CANCELLABLE_REUSABLE). */
    @JvmStatic
    fun isCancellableMode(mode: Int): Boolean = mode == 1 || mode == 2

    /**
     * The undispatched completion in the continuation's chain that must restore the thread
     * context itself. Continuations here never run undispatched, so there is none and the caller
     * restores the context.
     */
    @JvmStatic
    fun undispatchedCompletionFor(
        continuation: Any?,
        context: CoroutineContext,
        oldValue: Any?,
    ): UndispatchedCompletion? = null

    /** Clears focus from the view and hides the soft keyboard it opened. */
    @JvmStatic
    fun releaseFocus(view: View) {
        view.clearFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getScale(): Double = SCALE

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
