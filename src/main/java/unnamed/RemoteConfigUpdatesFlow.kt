package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Each config update is sent into the producer scope by the registered listener.
 */
class RemoteConfigUpdatesFlow(
    val config: FirebaseRemoteConfig,
) : suspend (ProducerScope<ConfigUpdate>) -> Unit {

    // Registers a config update listener and keeps it until the channel is closed.
    override suspend fun invoke(scope: ProducerScope<ConfigUpdate>) {
        val registration: ConfigUpdateListenerRegistration = config.addOnConfigUpdateListener(
            `RemoteConfigKt$configUpdates$1$registration$1`(config, scope)
        )
        // Suspends until the channel closes or is cancelled. ConfigUpdateListenerRemover then runs with the registration.
        scope.awaitClose(ConfigUpdateListenerRemover(registration, 0))
    }
}
