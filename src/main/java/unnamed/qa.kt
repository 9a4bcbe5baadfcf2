package unnamed

import androidx.core.widget.NestedScrollView

/** A listener told about a NestedScrollView ([i]). */
interface qa {
    fun i(view: NestedScrollView)
}
