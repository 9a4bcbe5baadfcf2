package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Real-time Remote Config listener: activates the fetched values as soon as an update arrives, so
 * the next getString sees them. [variant] is the listener number the app passes (0 = app start).
 */
class ConfigUpdateHandler(
    private val remoteConfig: FirebaseRemoteConfig,
    private val variant: Int,
) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        AppLogger.tag("RemoteConfig")
        AppLogger.debug("Updated keys: ${configUpdate.getUpdatedKeys()}")
        remoteConfig.activate()
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        AppLogger.error("Remote config update failed", error)
    }
}
