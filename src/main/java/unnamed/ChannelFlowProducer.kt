package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Runs as a suspend block given a scope; the channel is produced in that scope, so cancelling the
 * scope stops the upstream.
 */
@OptIn(InternalCoroutinesApi::class)
class ChannelFlowProducer<T>(
    private val collector: FlowCollector<T>,
    private val channelFlow: ChannelFlow<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starts the upstream in an atomically started producer and forwards everything it sends
        collector.emitAll(channelFlow.produceImpl(scope))
    }
}
