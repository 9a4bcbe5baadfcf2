package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Jumps the list to [position] without animation (RecyclerView.scrollToPosition, short name h0). */
fun RecyclerView.h0(position: Int) {
    scrollToPosition(position)
}
