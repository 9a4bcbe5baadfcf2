// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config is not served).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
