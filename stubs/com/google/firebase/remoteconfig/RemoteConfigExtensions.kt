// Stand-in for firebase-config's `Firebase.remoteConfig` (com.google.firebase.remoteconfig, on the
// non-ktx Firebase object; firebase-config is not served): the app's FirebaseRemoteConfig instance.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
