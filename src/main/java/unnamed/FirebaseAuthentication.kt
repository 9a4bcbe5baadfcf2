package unnamed

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/** Firebase sign-in with a Google account, and the signed-in Firebase user. */
object FirebaseAuthentication {

    private val userData = MutableStateFlow(Firebase.auth.currentUser)

    /** The signed-in Firebase user, or null. */
    val userDataFlow: StateFlow<FirebaseUser?> = userData.asStateFlow()

    /**
     * Signs in to Firebase with the Google account's ID token. Failures (no account, no ID token,
     * a rejected credential) are logged and leave the user signed out.
     */
    suspend fun signIn(account: GoogleSignInAccount?): Result<FirebaseUser?> {
        val result = runCatching {
            val idToken = checkNotNull(account?.idToken) { "GoogleAccountNull" }
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            Firebase.auth.signInWithCredential(credential).await().user
        }
        result.onSuccess { userData.value = it }
            .onFailure { AppLogger.error("Firebase sign-in failed", it) }
        return result
    }

    /** Signs out of Firebase. */
    fun signOut() {
        Firebase.auth.signOut()
        userData.value = null
    }
}
