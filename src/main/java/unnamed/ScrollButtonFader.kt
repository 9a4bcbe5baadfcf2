package unnamed

import android.view.View
import com.google.android.material.card.MaterialCardView
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/**
 * Shows or hides [button] for each visibility value sent on [channel] (true shows it), fading it
 * over 150 ms; values are ignored while [scrolling] is set. [completion] is the caller's slot.
 */
class ScrollButtonFader(
    private val channel: Channel<Any?>,
    private val scrolling: Ref.BooleanRef,
    private val button: MaterialCardView,
    private val completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (scrolling.element) {
            return
        }
        val show = value == true
        if (show && button.visibility != View.VISIBLE) {
            button.alpha = 0f
            button.visibility = View.VISIBLE
            button.animate().alpha(1f).setDuration(150)
        } else if (!show && button.visibility == View.VISIBLE) {
            button.animate().alpha(0f).setDuration(150).withEndAction { button.visibility = View.GONE }
        }
    }
}
