package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/** kotlinx-coroutines flow operators (FlowKt) under the names the callers use. */
object t20 {

    /** combine of three flows: [transform] gets the latest value of each. */
    @JvmStatic
    fun u(
        first: Flow<*>,
        second: Flow<*>,
        third: Flow<*>,
        transform: suspend (Any?, Any?, Any?) -> Any?,
    ): Flow<Any?> = combine(first, second, third) { a, b, c -> transform(a, b, c) }

    /** launchIn: collects [flow] in [scope]. */
    @JvmStatic
    fun M0(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** onEach: runs [action] on each value before passing it on. */
    @JvmStatic
    fun U0(flow: Flow<Any?>, action: suspend (Any?) -> Unit): Flow<Any?> = flow.onEach(action)

    /** receiveAsFlow of a channel. */
    @JvmStatic
    fun O(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()
}
