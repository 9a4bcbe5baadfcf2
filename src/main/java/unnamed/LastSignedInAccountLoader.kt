/*
 * Tries a silent Google sign-in and returns the resulting account, or null when it cannot. It
 * copies the default sign-in options, swaps in the app's server client id, adjusts the scopes,
 * builds new options from the result and awaits the silent sign-in task. Every failure inside that
 * block becomes null.
 */
package unnamed

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import com.google.android.gms.common.api.ApiException

class LastSignedInAccountLoader(val context: Context) : suspend (CoroutineScope) -> GoogleSignInAccount? {

    override suspend fun invoke(coroutineScope: CoroutineScope): GoogleSignInAccount? {
        val result = runCatching {
            val defaultSignInOptions = ShrunkSignInOptions.DEFAULT_SIGN_IN
            HashSet<Scope>()
            HashMap<Any?, Any?>()
            RuntimeHelpers.checkNotNull(defaultSignInOptions)
            val scopes = HashSet<Scope>(defaultSignInOptions.scopes)
            val serverAuthRequested = defaultSignInOptions.isServerAuthCodeRequested
            val forceCodeRefresh = defaultSignInOptions.isForceCodeForRefreshToken
            val existingClientId = defaultSignInOptions.serverClientId
            val account = defaultSignInOptions.account
            val hostedDomain = defaultSignInOptions.hostedDomain
            val extensions = ShrunkSignInOptions.extensionsOf(defaultSignInOptions.extensions)
            val logSessionId = defaultSignInOptions.logSessionId
            val serverClientId = AuthConfig.serverClientId
            RuntimeHelpers.checkNotEmpty(serverClientId)
            // A null existing id, or one equal to the configured id, passes; any other id throws,
            // and runCatching turns that into a reported null result.
            RuntimeHelpers.checkArgument(
                "two different server client ids provided",
                existingClientId == null || existingClientId == serverClientId
            )
            scopes.add(ShrunkSignInOptions.SCOPE_EMAIL)
            // The games-lite scope is dropped only when the full games scope is also present.
            if (scopes.contains(ShrunkSignInOptions.SCOPE_GAMES)) {
                val scope = ShrunkSignInOptions.SCOPE_GAMES_LITE
                if (scopes.contains(scope)) {
                    scopes.remove(scope)
                }
            }
            // Email was just added, so scopes is never empty here and the OpenID scope is always
            // added.
            if (account == null || !scopes.isEmpty()) {
                scopes.add(ShrunkSignInOptions.SCOPE_OPEN_ID)
            }
            val googleSignInOptions = ShrunkSignInOptions(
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
            // This suspends until the task completes; a failed task surfaces as an exception
            // thrown inside runCatching.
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
