package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * kotlinx-coroutines ChannelFlowTransformLatest: runs [transform] for each value of the upstream
 * [flow], cancelling the run for the previous value when a new one arrives.
 */
class ChannelFlowTransformLatest(
    @JvmField val flow: Flow<Any?>,
    @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
) {
    /**
     * Collects the upstream into [collector]; [completion] is not used.
     */
    suspend fun flowCollect(collector: FlowCollector<Any?>, completion: Any?) {
        coroutineScope { TransformLatestBlock(this@ChannelFlowTransformLatest, collector).invoke(this) }
    }
}
