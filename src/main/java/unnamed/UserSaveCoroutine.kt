package unnamed

import ai.coaching.advise.gurus.models.AppUser
import android.content.Context
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in CreditRepository.scope once a user save [task] has finished (UserSaveCompleteListener):
 * a successful save makes [updatedUser] the current user; a failed one creates the record from
 * [user] when [createIfNotExist] (CreditRepository.syncUser keeps what is stored), else it is logged.
 */
class UserSaveCoroutine(
    private val task: Task<*>,
    private val user: AppUser?,
    private val repository: UserRepository?,
    private val creditRepository: CreditRepository,
    private val updatedUser: AppUser?,
    private val createIfNotExist: Boolean,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            task.isSuccessful -> creditRepository.currentUserState.value = updatedUser
            createIfNotExist -> creditRepository.syncUser(user, true, context)
            else -> Logger.error("Saving user ${user?.userId} failed", task.exception)
        }
    }
}
