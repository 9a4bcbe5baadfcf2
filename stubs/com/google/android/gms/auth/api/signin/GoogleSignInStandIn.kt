// Stand-in for Google's sign-in service: the Play services sign-in screen that answers
// GoogleSignInClient.signInIntent (no Google account server can be had here). Nothing signs in by
// itself: a test's (or a try's) own call hands over the account and gets back the result Intent
// that the sign-in screen returns, whose ID token the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import java.util.Base64

object GoogleSignInStandIn {

    /** The sign-in screen's answer for the Google account [id] (also the Firebase uid). */
    @JvmStatic
    fun resultFor(id: String, email: String, givenName: String, familyName: String): Intent {
        val displayName = "$givenName $familyName"
        val claims = """{"sub":"$id","email":"$email","name":"$displayName"}"""
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val idToken = listOf("""{"alg":"none"}""", claims, "")
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        val account = GoogleSignInAccount.zaa(
            id, idToken, email, displayName, givenName, familyName, null,
            System.currentTimeMillis() / 1000 + 3600, id, setOf(Scope("email"), Scope("profile")),
        )
        return Intent()
            .putExtra("googleSignInAccount", account)
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** The sign-in screen's answer when sign-in ends without an account ([statusCode]). */
    @JvmStatic
    fun failed(statusCode: Int): Intent = Intent().putExtra("googleSignInStatus", Status(statusCode))
}
