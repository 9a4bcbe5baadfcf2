// Stand-in for Google sign-in's client (GoogleSignInClient) on a device where nothing binds Play
// services' sign-in service (as here, where the library's signOut fails with ApiException 17):
// it signs out locally, clearing the stored account as the library does where Play services is
// missing, and hands everything else, such as the sign-in intent, on to the library's client.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import com.google.android.gms.auth.api.signin.internal.zbm
import com.google.android.gms.common.internal.PendingResultUtil
import com.google.android.gms.tasks.Task

class GoogleSignInClientStandIn(activity: Activity, options: GoogleSignInOptions) :
    GoogleSignInClient(activity, options) {

    /** The library's local sign-out (zbm.zbg with local set): the stored account is cleared. */
    override fun signOut(): Task<Void> =
        PendingResultUtil.toVoidTask(zbm.zbg(asGoogleApiClient(), applicationContext, true))
}
