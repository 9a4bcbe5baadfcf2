package unnamed

import ai.coaching.advise.gurus.models.AppUser
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * Firebase sign-in with a Google account, and the signed-in Firebase user. A sign-in also builds
 * and syncs the user record (AuthUserSyncJob: CreditRepository.syncUser, then the users/{uid}
 * listener keeps CreditRepository.currentUserState current); sign out clears both.
 */
object FirebaseAuthentication {

    private val userData = MutableStateFlow(Firebase.auth.currentUser)

    /** The signed-in Firebase user, or null. */
    val userDataFlow: StateFlow<FirebaseUser?> = userData.asStateFlow()

    /**
     * Signs in to Firebase with the Google account's ID token and syncs the user record. Failures
     * (no account, no ID token, a rejected credential, a failed sync) are logged and leave the user
     * signed out.
     */
    suspend fun signIn(account: GoogleSignInAccount?): Result<AppUser?> {
        val result = runCatching {
            val idToken = checkNotNull(account?.idToken) { "GoogleAccountNull" }
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            val authResult = Firebase.auth.signInWithCredential(credential).await()
            val context = FirebaseApp.getInstance().applicationContext
            suspendCancellableCoroutine<Result<AppUser?>> { sink ->
                CreditRepository.scope.launch { AuthUserSyncJob(authResult, context, account, context, sink).invoke() }
            }.getOrThrow().also { userData.value = authResult.user }
        }
        result.onFailure {
            AppLogger.error("Firebase sign-in failed", it)
            Firebase.auth.signOut()
        }
        return result
    }

    /** Signs out of Firebase and forgets the user record (its listener is removed). */
    fun signOut() {
        CreditRepository.currentUserState.value?.userId?.let { uid ->
            CreditRepository.databaseRef.child("users").child(uid).removeEventListener(CreditRepository.mutex)
        }
        Firebase.auth.signOut()
        userData.value = null
        CreditRepository.currentUserState.value = null
    }
}
