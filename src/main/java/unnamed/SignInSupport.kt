package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope

/*
 * What the sign-in jobs (AuthUserSyncJob, SignInErrorLogger, LastSignedInAccountLoader) call.
 */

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
