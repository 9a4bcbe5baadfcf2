package unnamed

import ai.coaching.advise.gurus.models.AppUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Keeps CreditRepository.currentUserState equal to the signed-in user's record under
 * users/{uid} (registered after each sync, see AuthUserSyncJob).
 */
object CurrentUserValueListener : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val user = runCatching { snapshot.getValue(AppUser::class.java) }
            .onFailure { Logger.error("users/${snapshot.key} could not be read", it) }
            .getOrNull()
        // A removed record leaves the state alone; sign out clears it.
        if (user != null) CreditRepository.currentUserState.value = user
    }

    override fun onCancelled(error: DatabaseError) {
        Logger.error("users listener cancelled: $error", null)
    }
}
