package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The scroll-to-top button: scrolls [list] to its first item ([smooth] or at once). */
class ScrollToTopClickListener(private val list: RecyclerView, private val smooth: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (smooth) list.smoothScrollToPosition(0) else list.scrollToPosition(0)
    }
}
