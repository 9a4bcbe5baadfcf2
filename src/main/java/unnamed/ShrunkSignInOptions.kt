package unnamed

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

/**
 * play-services-auth's GoogleSignInOptions as its shrunk build keeps it (LastSignedInAccountLoader
 * reads the defaults field by field and builds new options from them): [scopes], [account],
 * [isServerAuthCodeRequested], [isForceCodeForRefreshToken], [serverClientId], [hostedDomain],
 * [extensions], [logSessionId]. [options] is the served class's value.
 */
class ShrunkSignInOptions private constructor(@JvmField val options: GoogleSignInOptions) {

    /**
     * Options as the shrunk constructor takes them (version, scopes, account, id token requested,
     * server auth code requested, force code for refresh token, server client id, hosted domain,
     * extensions, log session id), built through the served builder.
     */
    constructor(
        version: Int,
        scopes: ArrayList<Scope>,
        account: Account?,
        idTokenRequested: Boolean,
        serverAuthCodeRequested: Boolean,
        forceCodeForRefreshToken: Boolean,
        serverClientId: String?,
        hostedDomain: String?,
        extensions: Any?,
        logSessionId: String?,
    ) : this(
        GoogleSignInOptions.Builder().run {
            scopes.forEach { requestScopes(it) }
            if (idTokenRequested && !serverClientId.isNullOrEmpty()) requestIdToken(serverClientId)
            if (serverAuthCodeRequested && !serverClientId.isNullOrEmpty()) {
                requestServerAuthCode(serverClientId, forceCodeForRefreshToken)
            }
            account?.let { setAccountName(it.name) }
            hostedDomain?.let { setHostedDomain(it) }
            logSessionId?.let { setLogSessionId(it) }
            build()
        }
    )

    val scopes: List<Scope> get() = options.scopes
    val account: Account? get() = options.account
    val isServerAuthCodeRequested: Boolean get() = options.isServerAuthCodeRequested
    val isForceCodeForRefreshToken: Boolean get() = options.isForceCodeForRefreshToken
    val serverClientId: String? get() = options.serverClientId
    val hostedDomain: String? get() = null
    val extensions: List<Any?> get() = options.extensions
    val logSessionId: String? get() = options.logSessionId

    companion object {
        /** DEFAULT_SIGN_IN. */
        @JvmField
        val DEFAULT_SIGN_IN = ShrunkSignInOptions(GoogleSignInOptions.DEFAULT_SIGN_IN)

        /** The e-mail scope (requestEmail). */
        @JvmField
        val SCOPE_EMAIL = Scope("email")

        /** The openid scope (requestId). */
        @JvmField
        val SCOPE_OPEN_ID = Scope("openid")

        /** The games-lite scope, dropped when the games scope is present. */
        @JvmField
        val SCOPE_GAMES_LITE = Scope("https://www.googleapis.com/auth/games_lite")

        /** The games scope. */
        @JvmField
        val SCOPE_GAMES = Scope("https://www.googleapis.com/auth/games")

        /** The extensions as the constructor takes them. */
        @JvmStatic
        fun extensionsOf(extensions: List<Any?>?): Any? = extensions
    }
}

/** The sign-in client for options in their shrunk form. */
fun CommonHelpers.signInClient(context: Context, options: ShrunkSignInOptions): GoogleSignInClient =
    signInClient(context, options.options)
