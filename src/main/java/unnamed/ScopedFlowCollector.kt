package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A [FlowCollector] that runs [transform] on each emitted item, but cancels and joins the
 * previous in-flight child job before launching a new one undispatched in [scope],
 * so that only the latest item is processed.
 */
class ScopedFlowCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val transform: suspend (downstream: FlowCollector<Any?>, value: Any?) -> Unit,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = jobRef.element
        if (previous != null) {
            previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
            // Waiting for the cancelled job to finish means two transforms never run on downstream
            // at the same time.
            previous.join()
        }
        // UNDISPATCHED starts transform on the current thread right away, so emit returns once it
        // first suspends or completes.
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            transform(downstream, value)
        }
    }
}
