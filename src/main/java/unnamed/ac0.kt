package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The collector of ChannelFlowTransformLatest: each value cancels and joins the run started for
 * the previous one, then starts the owner's transform for the new value undispatched in [scope].
 */
class ac0(
    private val previous: iz4,
    private val scope: tv0,
    private val owner: cc0,
    private val collector: l02,
) : l02 {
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
