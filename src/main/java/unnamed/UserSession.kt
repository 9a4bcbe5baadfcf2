package unnamed

import ai.coaching.advise.gurus.models.AppUser
import kotlinx.coroutines.flow.StateFlow

/** The signed-in app user (the users/{uid} record), as kept by CreditRepository. */
object UserSession {

    /** The current user, or null when no one is signed in. */
    val currentUser: StateFlow<AppUser?>
        get() = CreditRepository.currentUserFlow

    /** The same state as a flow; [UserFlow.a] is the state itself. */
    @JvmField
    val user = UserFlow(CreditRepository.currentUserFlow)
}

/** A read-only view of the current-user state. */
class UserFlow(@JvmField val a: StateFlow<AppUser?>) : StateFlow<AppUser?> by a
