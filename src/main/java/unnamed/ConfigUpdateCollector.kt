package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a Firebase Remote Config real-time update listener for the lifetime
 * of the owning ProducerScope. The listener is removed when the scope closes.
 */
class ConfigUpdateCollector(private val config: FirebaseRemoteConfig) {
    suspend operator fun invoke(scope: ProducerScope<ConfigUpdate>) {
        val registration = config.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // trySend never suspends inside the listener callback; if the channel is full or
                // already closed, the update is dropped.
                scope.trySend(configUpdate)
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // Closing with the error ends the stream with that exception for its collectors.
                scope.close(error)
            }
        })
        // Suspends until the scope closes, then removes the listener so no callbacks arrive
        // afterwards.
        scope.awaitClose { registration.remove() }
    }
}
