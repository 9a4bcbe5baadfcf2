package unnamed

import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration

/**
 * Removes the config-update listener registration when called (the awaitClose block of the
 * config updates flow).
 */
class ConfigUpdateListenerRemover(
    private val registration: ConfigUpdateListenerRegistration,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        registration.remove()
    }
}
