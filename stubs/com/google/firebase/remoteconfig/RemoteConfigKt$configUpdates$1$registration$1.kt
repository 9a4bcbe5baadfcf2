// Stand-in for firebase-config's compiled listener class
// com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1 (firebase-config is
// not served): the listener that FirebaseRemoteConfig.configUpdates registers. It sends each update
// into the flow's channel and cancels the flow on an error.
package com.google.firebase.remoteconfig

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

@Suppress("ClassName")
class `RemoteConfigKt$configUpdates$1$registration$1`(
    private val remoteConfig: FirebaseRemoteConfig,
    private val scope: ProducerScope<ConfigUpdate>,
) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        scope.trySendBlocking(configUpdate)
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        scope.cancel(message = "Error listening for config updates.", cause = error)
    }
}
