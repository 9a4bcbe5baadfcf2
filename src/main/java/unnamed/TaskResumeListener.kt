package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] when a Play services task completes ([kind] 2, SharedUi.awaitTask): a
 * failure is logged and gives null, a cancellation cancels the continuation, else the result.
 */
class TaskResumeListener<T>(private val kind: Int, private val continuation: CancellableContinuation<T?>) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        val exception = task.exception
        when {
            exception != null -> {
                AppLogger.logger.logError("task failed: ${exception.message}", Throwable(exception))
                continuation.resume(null)
            }

            task.isCanceled -> continuation.cancel()

            else -> continuation.resume(task.result)
        }
    }
}
