// Stand-in for firebase-config-ktx's `Firebase.remoteConfig` (com.google.firebase.remoteconfig.ktx;
// firebase-config is not served): the app's FirebaseRemoteConfig instance.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
