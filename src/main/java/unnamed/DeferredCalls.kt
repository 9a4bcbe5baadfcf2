package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/**
 * Deferred.await for a hand-written state machine: returns COROUTINE_SUSPENDED and later resumes
 * [continuation] with the value (or the failure), or returns the value when it is already there.
 */
fun Deferred<*>.await(continuation: CoroutineResumer<Any?>): Any? {
    val block: suspend () -> Any? = { await() }
    val completion = Continuation<Any?>(continuation.context) { result ->
        continuation.resumeWith(result.getOrElse { CoroutineHelper.createFailure(it) })
    }
    return block.startCoroutineUninterceptedOrReturn(completion)
}
