package unnamed

import ai.coaching.advise.gurus.history.HistoryFragment

/**
 * The history sort menu's pick: stores the chosen [SortChoiceEnum] (by its menu position) as the
 * sort choice, which re-sorts the history list. [items] and [icons] are the menu's labels and icons.
 */
class SortSelectionHandler(
    private val fragment: HistoryFragment,
    private val items: List<String>,
    private val icons: List<Int>,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val position = first as? Int ?: return Unit
        val choice = SortChoiceEnum.entries.getOrNull(position) ?: return Unit
        val store = fragment.dataStoreManager
        store.putString(store.sortOrderKey, choice.name)
        return Unit
    }
}
