// Stand-in for firebase-auth's com.google.firebase.auth.AuthResult and AdditionalUserInfo (not served by the registry).
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
}

interface AdditionalUserInfo {
    val isNewUser: Boolean
}
