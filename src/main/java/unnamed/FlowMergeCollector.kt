package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

// Collects the flow at the given index, forwarding its values to the shared channel.
// The remaining counter is decremented on success or failure; the last collector to finish
// closes the channel.
internal suspend fun collectFlowAt(
    flows: Array<out Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    collector: Channel<Any?>,
) {
    try {
        flows[index].collect(DispatchingCollector(collector, index))
    } catch (e: Throwable) {
        // A failing flow still counts as finished, so the last one to end closes the channel
        // before the error is rethrown.
        if (remaining.decrementAndGet() == 0) {
            collector.close(null)
        }
        throw e
    }
    if (remaining.decrementAndGet() == 0) {
        collector.close(null)
    }
}
