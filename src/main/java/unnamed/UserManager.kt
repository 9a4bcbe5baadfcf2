package unnamed

import ai.coaching.advise.gurus.models.AppUser
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user as the translation and credit code sees it (kept by CreditRepository). */
object UserManager {
    class Session(val user: StateFlow<AppUser?>)

    val session: Session by lazy { Session(CreditRepository.currentUserFlow) }

    /** Takes [credits] from the signed-in user's balance. */
    suspend fun consumeCredits(credits: Int): Result<Unit> = CreditRepository.consumeCredits(credits)
}
