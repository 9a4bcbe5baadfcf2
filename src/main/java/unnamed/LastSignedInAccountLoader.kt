package unnamed

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import unnamed.ShrunkSignInOptions as GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import com.google.android.gms.common.api.ApiException

/**
 * Attempts a silent sign-in with the default options plus the app's server client id. Returns null
 * on any failure.
 */
class LastSignedInAccountLoader(val context: Context) : suspend (CoroutineScope) -> GoogleSignInAccount? {

    override suspend fun invoke(coroutineScope: CoroutineScope): GoogleSignInAccount? {
        val result = runCatching {
            val defaultSignInOptions = GoogleSignInOptions.A
            HashSet<Scope>()
            HashMap<Any?, Any?>()
            RuntimeHelpers.checkNotNull(defaultSignInOptions)
            val scopes = HashSet<Scope>(defaultSignInOptions.b)
            val serverAuthRequested = defaultSignInOptions.e
            val forceCodeRefresh = defaultSignInOptions.g
            val existingClientId = defaultSignInOptions.n
            val account = defaultSignInOptions.c
            val hostedDomain = defaultSignInOptions.r
            val extensions = GoogleSignInOptions.l(defaultSignInOptions.x)
            val logSessionId = defaultSignInOptions.y
            val serverClientId = AuthConfig.serverClientId
            // The server client id must be non-empty and must equal any id already present in the
            // defaults, otherwise checkArgument fails.
            RuntimeHelpers.checkNotEmpty(serverClientId)
            RuntimeHelpers.checkArgument(
                "two different server client ids provided",
                existingClientId == null || existingClientId == serverClientId
            )
            scopes.add(GoogleSignInOptions.B)
            if (scopes.contains(GoogleSignInOptions.E)) {
                val scope = GoogleSignInOptions.D
                if (scopes.contains(scope)) {
                    scopes.remove(scope)
                }
            }
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.C)
            }
            // The remaining fields are copied from the defaults, and only the scopes and server
            // client id change.
            val googleSignInOptions = GoogleSignInOptions(
                3,
                ArrayList(scopes),
                account,
                true,
                serverAuthRequested,
                forceCodeRefresh,
                serverClientId,
                hostedDomain,
                extensions,
                logSessionId
            )
            val task: Task<GoogleSignInAccount> =
                CommonHelpers.signInClient(context, googleSignInOptions).silentSignIn()
            task.await()
        }
        val failure = result.exceptionOrNull()
        // ApiException failures yield null without a report. Any other failure is reported and
        // also yields null.
        if (failure != null && failure !is ApiException) {
            CrashLogger.shared.report("unexpected non ApiException error in getLastUsedGoogleAccount()", failure)
        }
        return result.getOrNull()
    }
}
