package unnamed

import ai.coaching.advise.gurus.user.AccountFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Logs a sign-in failure, unless the user cancelled it, together with the last
 * signed-in account when available, then launches CreditChipRefresh in
 * CreditRepository's scope.
 */
class SignInErrorLogger(
    private val signInResult: ApiException?,
    private val savedError: Throwable,
    private val tag: String,
    private val fragment: AccountFragment
) {
    suspend operator fun invoke() {
        val error = savedError
        val where = tag
        val result = signInResult
        // 12501: sign-in cancelled by the user
        if (result == null || result.statusCode != 12501) {
            // A null result has no status code, so it is logged too. requireContext throws if the
            // fragment is not attached.
            val context = fragment.requireContext()
            // The account may be null, in which case the logged user reads "null".
            val account: GoogleSignInAccount? = withContext(Dispatchers.IO) {
                LastSignedInAccountLoader(context).invoke()
            }
            AppLogger.instance
                .error("Error while signing in: $where\nuser=${account?.email}", error)
        }
        // This runs whether or not anything was logged, and it is not a child of this coroutine.
        CreditRepository.scope.launch { CreditChipRefresh().invoke() }
    }
}
