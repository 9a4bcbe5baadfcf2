package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The block ChannelFlowTransformLatest.flowCollect runs in its coroutine scope: collects the
 * upstream with a TransformLatestCollector.
 */
class TransformLatestBlock(
    val owner: ChannelFlowTransformLatest,
    val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh ObjectRef is made on every invocation, so nothing is carried between collections.
        val previous = Ref.ObjectRef<Any?>()
        owner.flow.collect(TransformLatestCollector(previous, scope, owner, collector))
    }
}
