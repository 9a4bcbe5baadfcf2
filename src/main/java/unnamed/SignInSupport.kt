package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope

/*
 * What the sign-in jobs (AuthUserSyncJob, SignInErrorLogger, LastSignedInAccountLoader) call
 * under the names play-services-auth's shrunk build gives them.
 */

/** GoogleSignInAccount's given name (shrunk name A). */
val GoogleSignInAccount.A: String?
    get() = givenName

/** GoogleSignInAccount's family name (shrunk name B). */
val GoogleSignInAccount.B: String?
    @JvmName("getFamilyNameB") get() = familyName

/** GoogleSignInAccount's id (shrunk name b). */
val GoogleSignInAccount.b: String?
    @JvmName("getIdB") get() = id

/** The telephony service. */
val Context.telephonyManager: TelephonyManager
    get() = telephonyManager()

/** Resumes [continuation] with [result] unless it was cancelled or already resumed. */
fun <T> AppInfo.resumeIfActive(result: T, continuation: CancellableContinuation<T>) {
    if (continuation.isActive) continuation.resumeWith(Result.success(result))
}

/** Refreshes the current user (and so the credit chip) from its stored record. */
class CreditChipRefresh {
    suspend operator fun invoke() {
        val userId = CreditRepository.currentUserState.value?.userId ?: return
        CreditRepository.refreshUser(userId)
    }
}

/** The silent sign-in in the caller's coroutine. */
suspend fun LastSignedInAccountLoader.invoke(): GoogleSignInAccount? = coroutineScope { invoke(this) }
