/*
 * Signs the Google account in through CreditRepository and reports the outcome on the
 * AccountFragment. A failure shows its message, with a null message shown as empty text, and both
 * outcomes clear the fragment's loading flag.
 */
package unnamed

import ai.coaching.advise.gurus.models.AppUser
import ai.coaching.advise.gurus.user.AccountFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

suspend fun signInAccount(
    accountFragment: AccountFragment,
    account: GoogleSignInAccount
): Unit {
    val result = CreditRepository.signInWithGoogle(
        accountFragment.requireContext(), account
    )

    // Handle error if there is one
    result.exceptionOrNull()?.let { error ->
        accountFragment.showError(error.message ?: "")
        accountFragment.loadingState.value = false
    }

    result.onSuccess { _: Unit ->
        // Successfully authenticated with backend
        accountFragment.loadingState.value = false
    }
}
