package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** Removes a finished review request's [source] from the [connection]'s pending sources ([kind] 0). */
class SourceCompleteListener(
    private val connection: ReviewConnection,
    private val source: TaskCompletionSource<*>,
    private val kind: Int,
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        synchronized(connection.lock) {
            connection.pendingSources.remove(source)
        }
    }
}
