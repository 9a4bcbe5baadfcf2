// Stand-in for firebase-auth's com.google.firebase.auth.FirebaseUser (not served by the registry).
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser internal constructor(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?,
)
