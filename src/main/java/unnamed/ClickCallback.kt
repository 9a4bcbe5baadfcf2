package unnamed

/** Told when a card's part is tapped, with the tapped part's text. */
fun interface ClickCallback {
    fun onClick(text: String)
}
