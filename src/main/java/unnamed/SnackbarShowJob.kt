package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Shows [snackbar] and keeps it bound to [owner]: when the owner's scope ends, [dismissCallback]
 * is removed and the snackbar dismissed. [completion] is the caller's continuation slot.
 */
class SnackbarShowJob(
    private val snackbar: AppSnackbar,
    private val owner: LifecycleOwner,
    private val dismissCallback: SnackbarDismissCallback,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snackbar.snackbar.show()
        try {
            awaitCancellation()
        } finally {
            snackbar.snackbar.removeCallback(dismissCallback)
            snackbar.snackbar.dismiss()
        }
    }
}
