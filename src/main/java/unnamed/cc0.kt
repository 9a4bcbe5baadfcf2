package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * kotlinx-coroutines ChannelFlowTransformLatest: runs [transform] for each value of the upstream
 * flow [d], cancelling the run for the previous value when a new one arrives.
 */
class cc0(
    @JvmField val d: j02,
    @JvmField val transform: suspend l02.(Any?) -> Unit,
) {
    /**
     * Collects the upstream into [collector] (flowCollect); [completion] is not used.
     */
    suspend fun e(collector: l02, completion: Any?) {
        coroutineScope { ConfigCollector(this@cc0, collector).invoke(this) }
    }
}
