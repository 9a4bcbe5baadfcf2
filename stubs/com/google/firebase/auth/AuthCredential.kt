// Stand-in for firebase-auth's com.google.firebase.auth.AuthCredential (not served by the registry).
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String, internal val idToken: String?, internal val accessToken: String?)
