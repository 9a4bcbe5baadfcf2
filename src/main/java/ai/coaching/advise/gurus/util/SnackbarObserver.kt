package ai.coaching.advise.gurus.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import unnamed.AppLogger

/**
 * Ties a snackbar to a lifecycle. It dismisses on pause, and on destroy it detaches itself and the
 * snackbar's listener.
 */
class SnackbarObserver(
	private val dismissCallback: Snackbar,
	private val lifecycleOwner: LifecycleOwner,
	private val snackbarListener: BaseTransientBottomBar.BaseCallback<Snackbar>?
) : DefaultLifecycleObserver {

	/**
	 * Logs when the snackbar is paused and dismisses it
	 *
	 * @param owner the [LifecycleOwner] that is calling this method (if not null)
	 */
	override fun onPause(owner: LifecycleOwner) {
		AppLogger.tag("~!")
		AppLogger.debug("onPause: CALLED SNACKBAR")
		// The snackbar is dismissed whenever the owner pauses, so it never outlives the visible
		// screen.
		dismissCallback.dismiss()
	}

	/**
	 * Logs when the snackbar is destroyed, stops observing and removes its callback
	 *
	 * @param owner the [LifecycleOwner] that is calling this method (if not null)
	 */
	override fun onDestroy(owner: LifecycleOwner) {
		AppLogger.tag("~!")
		AppLogger.debug("onDestroy: CALLED SNACKBAR")
		// Removes itself, so no further lifecycle events reach a destroyed owner.
		lifecycleOwner.lifecycle.removeObserver(this)
		dismissCallback.removeCallback(snackbarListener)
	}
}
