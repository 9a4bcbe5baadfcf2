package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Scroll state of the list: once it comes to rest both buttons are hidden after 2 s; a new scroll
 * cancels the pending hide kept in [pending].
 */
class ScrollButtonsIdleHider(
    private val pending: Ref.ObjectRef<Any?>,
    private val owner: LifecycleOwner,
    private val firstButton: MaterialCardView,
    private val secondButton: MaterialCardView,
) : (RecyclerView, Int) -> Unit {

    override fun invoke(list: RecyclerView, newState: Int) {
        (pending.element as Job?)?.cancel()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            pending.element = owner.lifecycleCoroutineScope().launch {
                delay(2000)
                firstButton.animate().alpha(0f).setDuration(150).withEndAction { firstButton.visibility = android.view.View.GONE }
                secondButton.animate().alpha(0f).setDuration(150).withEndAction { secondButton.visibility = android.view.View.GONE }
            }
        }
    }
}
