package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/**
 * Scrolling of the list: the first button is wanted while the list can scroll back up, the second
 * while it can scroll further down; each wish is sent on its channel. Nothing is sent while
 * [scrolling] is set.
 */
class ScrollButtonsVisibilitySender(
    private val pending: Ref.ObjectRef<Any?>,
    private val manager: LinearLayoutManager,
    private val owner: LifecycleOwner,
    private val scrolling: Ref.BooleanRef,
    private val firstChannel: Channel<Any?>,
    private val secondChannel: Channel<Any?>,
) : (RecyclerView, Int, Int) -> Unit {

    override fun invoke(list: RecyclerView, dx: Int, dy: Int) {
        if (scrolling.element) {
            return
        }
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        val count = manager.itemCount
        firstChannel.trySend(first > 0)
        secondChannel.trySend(last in 0 until count - 1)
    }
}
