// Stand-in for firebase-auth's com.google.firebase.auth.FirebaseAuth (not served by the registry).
// Signs in in-process from the Google ID token's claims (sub, name, email, picture); the session
// lives as long as the process.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.util.Base64

class FirebaseAuth private constructor() {

    private val knownUids = HashSet<String>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Unlike the library, which sends the credential to Firebase's server, this stub decodes the
     * ID token's payload locally; isNewUser holds only for a uid's first sign-in per process.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        runCatching {
            val claims = JsonParser.parseString(
                String(Base64.getUrlDecoder().decode(credential.idToken!!.split('.')[1].trimEnd('=')))
            ).asJsonObject
            fun claim(name: String) = claims.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            val user = FirebaseUser(
                uid = claim("sub")!!,
                displayName = claim("name"),
                email = claim("email"),
                photoUrl = claim("picture")?.let(Uri::parse),
            )
            val newUser = synchronized(knownUids) { knownUids.add(user.uid) }
            currentUser = user
            object : AuthResult {
                override val user: FirebaseUser = user
                override val additionalUserInfo: AdditionalUserInfo = object : AdditionalUserInfo {
                    override val isNewUser: Boolean = newUser
                }
            } as AuthResult
        }.fold({ Tasks.forResult(it) }, { Tasks.forException(IllegalArgumentException("Invalid ${credential.provider} credential", it)) })

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
