package unnamed

import io.ktor.client.call.HttpClientCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * FlowCollector.emit for a hand-written state machine: returns COROUTINE_SUSPENDED and later
 * resumes [continuation] (with Unit or the failure), or returns Unit when it did not suspend.
 */
fun <T> FlowCollector<T>.emit(value: T, continuation: CoroutineResumer<Any?>): Any? {
    val block: suspend () -> Unit = { emit(value) }
    val completion = Continuation<Unit>(continuation.context) { result ->
        continuation.resumeWith(result.getOrElse { CoroutineHelper.createFailure(it) })
    }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** The coroutine context of a call, which holds its job. */
fun HttpClientCall.callContext(): CoroutineContext = coroutineContext
