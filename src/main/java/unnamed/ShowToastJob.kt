package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a toast of [stringResId], else of [msg] (nothing when both are null) for [duration] at
 * [gravity] (80 is the bottom; other values are centered). [retryLaunch] shows it a second time
 * when the first show fails. [completion] is the caller's continuation slot.
 */
class ShowToastJob(
    private val retryLaunch: Boolean,
    private val stringResId: Int?,
    private val msg: String?,
    private val context: Context,
    private val duration: Int,
    private val gravity: Int,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text: CharSequence = stringResId?.let { context.getString(it) } ?: msg ?: return
        try {
            show(text)
        } catch (e: Exception) {
            AppLogger.logger.logError("Error showing toast", e)
            if (retryLaunch) {
                show(text)
            }
        }
    }

    private fun show(text: CharSequence) {
        val toast = Toast.makeText(context, text, duration)
        if (gravity != Gravity.BOTTOM) {
            toast.setGravity(gravity, 0, 0)
        }
        toast.show()
    }
}
