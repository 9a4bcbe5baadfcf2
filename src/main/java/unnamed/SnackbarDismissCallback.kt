/*
 * Adapts a nullable no-argument action into a Material snackbar dismiss callback.
 */
package unnamed

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/** Runs [onDismissed] when the snackbar is dismissed. */
class SnackbarDismissCallback(private val onDismissed: (() -> Any?)?) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    /**
     * The event code is ignored, so every kind of dismissal runs the same action.
     */
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        onDismissed?.invoke()
    }
}
