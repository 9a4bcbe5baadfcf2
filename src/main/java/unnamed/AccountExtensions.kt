package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** What the account screen shows: a sign-in in progress, and whether someone is signed in. */
data class SignInState(val isLoading: Boolean, val isSignedIn: Boolean)

/** Combines the screen's loading flag with the signed-in Firebase user. */
fun splitSignInData(isLoading: Boolean, user: FirebaseUser?): SignInState =
    SignInState(isLoading = isLoading, isSignedIn = user != null)

/** Google Sign-In options: e-mail and profile, plus an ID token for [AuthConfig.serverClientId]. */
fun signInOptionsProcessor(): GoogleSignInOptions =
    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .apply { AuthConfig.serverClientId.takeIf { it.isNotBlank() }?.let { requestIdToken(it) } }
        .build()

/** Collects [flow] while the fragment's view is at least started. */
fun <T> Fragment.collectOnStarted(flow: Flow<T>, action: suspend (T) -> Unit): Job = observe(flow, action)

/** Launches [block] in the fragment's lifecycle scope (cancelled when the fragment is destroyed). */
fun Fragment.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

/** Makes this view visible. */
fun View.makeVisible() {
    visibility = View.VISIBLE
}
