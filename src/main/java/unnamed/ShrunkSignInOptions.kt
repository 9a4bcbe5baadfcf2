package unnamed

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

/**
 * play-services-auth's GoogleSignInOptions as its shrunk build names it (LastSignedInAccountLoader
 * reads the defaults field by field and builds new options from them): [b] scopes, [c] account,
 * [e] server auth code requested, [g] force code for refresh token, [n] server client id,
 * [r] hosted domain, [x] extensions, [y] log session id. [options] is the served class's value.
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

    val b: List<Scope> get() = options.scopes
    val c: Account? get() = options.account
    val e: Boolean get() = options.isServerAuthCodeRequested
    val g: Boolean get() = options.isForceCodeForRefreshToken
    val n: String? get() = options.serverClientId
    val r: String? get() = null
    val x: List<Any?> get() = options.extensions
    val y: String? get() = options.logSessionId

    companion object {
        /** DEFAULT_SIGN_IN. */
        @JvmField
        val A = ShrunkSignInOptions(GoogleSignInOptions.DEFAULT_SIGN_IN)

        /** The e-mail scope (requestEmail). */
        @JvmField
        val B = Scope("email")

        /** The openid scope (requestId). */
        @JvmField
        val C = Scope("openid")

        /** The games-lite scope, dropped when the games scope is present. */
        @JvmField
        val D = Scope("https://www.googleapis.com/auth/games_lite")

        /** The games scope. */
        @JvmField
        val E = Scope("https://www.googleapis.com/auth/games")

        /** The extensions as the constructor takes them. */
        @JvmStatic
        fun l(extensions: List<Any?>?): Any? = extensions
    }
}

/** The sign-in client for options in their shrunk form. */
fun CommonHelpers.signInClient(context: Context, options: ShrunkSignInOptions): GoogleSignInClient =
    signInClient(context, options.options)
