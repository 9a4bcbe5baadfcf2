/*
 * Runs one resumed coroutine step on a scheduler thread: run installs the continuation's thread
 * context, reads the pending state with takeState, turns it into a success, a failure or a
 * cancellation, and resumes the wrapped continuation. Subclasses supply the state, the delegate
 * and the cancellation hook. The task context's afterTask hook runs whether or not the step
 * failed, and errors from either side go through handleFatalException.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

abstract class DispatchedTask<T>(
    @JvmField var resumeMode: Int
) : SchedulerTask(0L, TaskContexts.DEFAULT) {

    abstract fun cancelWith(value: Any?, exception: CancellationException?)

    abstract val delegate: Continuation<T>

    open fun getExceptionalResult(value: Any?): Throwable? = (value as? CompletedFailure)?.cause

    open fun getSuccessfulResult(value: Any?): Any? = value

    /**
     * Reports failures of the dispatch machinery rather than of user code. When both errors are
     * present, the afterTask error is attached as suppressed to the main one, so that one
     * throwable reaches the delegate context's exception handler. When neither is present, it does
     * nothing.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) {
            return
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val message = InternalFailure(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        CommonHelpers.handleCoroutineException(delegate.context, message)
    }

    abstract fun takeState(): Any?

    @OptIn(InternalCoroutinesApi::class)
    final override fun run() {
        // This is read before the try so that the catch block can still call afterTask when the
        // cast or the context setup throws.
        val taskContext = this.taskContext
        try {
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation = dispatched.continuation
            val threadState = dispatched.threadState
            val context = continuation.context
            val oldValue = RuntimeHelpers.updateThreadContext(context, threadState)
            val undispatched = if (oldValue !== RuntimeHelpers.NO_THREAD_ELEMENTS) {
                CoroutineUtils.undispatchedCompletionFor(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val resumeContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The Job is consulted only for successful states in a cancellable mode, so a
                // stored failure is delivered as is even if the job was cancelled.
                val job = if (exception == null && CoroutineUtils.isCancellableMode(resumeMode)) {
                    resumeContext[Job]
                } else {
                    null
                }
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelWith(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    @Suppress("UNCHECKED_CAST")
                    continuation.resumeWith(Result.success(getSuccessfulResult(state) as T))
                }
            } finally {
                // When there is no undispatched completion, the previous thread context is always
                // restored; otherwise that completion decides whether to restore it now.
                if (undispatched == null || undispatched.releaseThreadContext()) {
                    RuntimeHelpers.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            val afterTask = runCatching { taskContext.afterTask() }
            handleFatalException(e, afterTask.exceptionOrNull())
            return
        }
        val afterTask = runCatching { taskContext.afterTask() }
        handleFatalException(null, afterTask.exceptionOrNull())
    }
}
