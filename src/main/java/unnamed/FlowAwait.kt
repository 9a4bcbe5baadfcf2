package unnamed

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flow and job helpers (Flow.first, Job.cancel), Hilt's fragment context check, a trace section
 * end and GF(2^m) multiplication, as the copied code calls them.
 */
object FlowAwait {

    /** The first value the flow emits (Flow.first). */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    /**
     * Flow.first for a hand-written state machine: returns the first value, or
     * COROUTINE_SUSPENDED and later resumes continuation with it (or with the failure).
     */
    @JvmStatic
    fun awaitFirst(flow: Flow<*>, continuation: CoroutineResumer<Any?>): Any? {
        val block: suspend () -> Any? = { flow.first() }
        val completion = Continuation<Any?>(continuation.context) { result ->
            continuation.resumeWith(result.getOrElse { CoroutineHelper.createFailure(it) })
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Cancels a pending job (Job.cancel()). */
    @JvmStatic
    fun cancel(job: Any?) {
        (job as? Job)?.cancel(null)
    }

    /** Whether Hilt's fragment getContext fix is disabled for this context. */
    @JvmStatic
    fun isHiltContext(context: Context?): Boolean =
        // Without Hilt's generated component (this app builds none) the fix keeps its default: on.
        runCatching { FragmentGetContextFix.isFragmentGetContextFixDisabled(context) }.getOrDefault(false)

    /** Ends a Lottie trace section; tracing is never enabled in this app, so there is nothing to end. */
    @JvmStatic
    fun endSection() {
    }

    /** The product of two GF(2^m) field elements modulo the field polynomial. */
    @JvmStatic
    fun multiplyElements(first: Int, second: Int, polynomial: Int): Int {
        var result = 0
        var p = remainder(first, polynomial)
        var q = remainder(second, polynomial)
        if (q != 0) {
            val limit = 1 shl degree(polynomial)
            while (p != 0) {
                if (p and 1 == 1) result = result xor q
                p = p ushr 1
                q = q shl 1
                if (q >= limit) q = q xor polynomial
            }
        }
        return result
    }

    private fun degree(value: Int): Int {
        var degree = -1
        var rest = value
        while (rest != 0) {
            degree++
            rest = rest ushr 1
        }
        return degree
    }

    private fun remainder(value: Int, polynomial: Int): Int {
        var result = value
        if (polynomial == 0) return result
        while (degree(result) >= degree(polynomial)) {
            result = result xor (polynomial shl (degree(result) - degree(polynomial)))
        }
        return result
    }
}
