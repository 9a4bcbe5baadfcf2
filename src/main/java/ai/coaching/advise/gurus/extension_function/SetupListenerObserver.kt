/*
 * Ties a listener to a lifecycle: addCallback runs on every start and removeCallback on every
 * stop, so the listener is registered only while the owner is started, and each step is logged
 * under tag. On destroy it removes itself from lifecycleOwner's lifecycle, so that owner must be
 * the one it was added to.
 */
package ai.coaching.advise.gurus.extension_function

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AppLogger

internal class SetupListenerObserver(
    val lifecycleOwner: LifecycleOwner,
    val tag: String,
    val addCallback: () -> Unit,
    val removeCallback: () -> Unit
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        addCallback.invoke()
        val logger = AppLogger.logger
        logger.tag("~~~")
        logger.log("addListener CALLED for $tag")
    }

    override fun onStop(owner: LifecycleOwner) {
        removeCallback.invoke()
        val logger = AppLogger.logger
        logger.tag("~~~")
        logger.log("removeListener CALLED for $tag")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val logger = AppLogger.logger
        logger.tag("~~~")
        logger.log("removeObserver CALLED for $tag")
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
