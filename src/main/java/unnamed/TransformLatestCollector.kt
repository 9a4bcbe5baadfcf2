package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The collector of ChannelFlowTransformLatest: each value cancels and joins the run started for
 * the previous one, then starts the owner's transform for the new value undispatched in [scope].
 */
class TransformLatestCollector(
    private val previous: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val owner: ChannelFlowTransformLatest,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (previous.element as Job?)?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }
        previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            owner.transform(collector, value)
        }
    }
}
