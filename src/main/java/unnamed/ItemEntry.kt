package unnamed

/** An entry picked in a sheet (an app to share to), shown by its label. */
interface ItemEntry {
    val label: String
}
