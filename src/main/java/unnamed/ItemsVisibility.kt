package unnamed

/** Whether a list has items to show: visible ones, only invisible ones, or none. */
enum class ItemsVisibility {
    HAS_VISIBLE_ITEMS,
    HAS_INVISIBLE_ITEMS,
    HAS_NO_ITEMS,
}
