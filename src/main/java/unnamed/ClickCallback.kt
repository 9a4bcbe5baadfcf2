package unnamed

/** Told when a card's part is tapped, with the tapped item. */
fun interface ClickCallback {
    fun onClick(item: Any?)
}
