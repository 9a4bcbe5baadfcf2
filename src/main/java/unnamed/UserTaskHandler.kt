/*
 * After a Task ends, loads the AppUser on success and passes it, or null on failure, to
 * resumeIfActive; a failure's exception is logged.
 */
package unnamed

import ai.coaching.advise.gurus.models.AppUser
import com.google.android.gms.tasks.Task

class UserTaskHandler(
    private val task: Task<*>,
    private val continuation: CoroutineResumer<AppUser?>
) {
    suspend fun run() {
        if (task.isSuccessful) {
            val user: AppUser? = CoroutineUtils.runSuspend { UserLoader(task).run() }
            CoroutineUtils.resumeIfActive(user, continuation)
        } else {
            CoroutineUtils.resumeIfActive(null, continuation)
            Logger.instance.error(task.exception)
        }
    }
}
