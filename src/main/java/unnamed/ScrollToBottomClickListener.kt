package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * The scroll-to-bottom button: scrolls [list] to its last item ([smooth] or at once); [scrolling]
 * is set meanwhile so the scroll listener leaves the buttons alone.
 */
class ScrollToBottomClickListener(private val list: RecyclerView, private val smooth: Boolean, private val scrolling: Ref.BooleanRef) : View.OnClickListener {
    override fun onClick(v: View?) {
        val last = (list.adapter?.itemCount ?: 0) - 1
        if (last < 0) {
            return
        }
        scrolling.element = true
        if (smooth) list.smoothScrollToPosition(last) else list.scrollToPosition(last)
        list.post { scrolling.element = false }
    }
}
