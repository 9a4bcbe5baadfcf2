package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the text went to the entry picked in a sheet: the picked view is no longer clickable,
 * the choice is logged by its label, and the sheet closes.
 */
class SheetViewJob(
    private val view: View,
    private val sheet: ItemSheet,
    private val label: String,
    @Suppress("unused") private val completion: CoroutineResumer<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.isEnabled = false
        Logger.info("Shared to $label")
        if (sheet.isAdded) {
            sheet.dismissAllowingStateLoss()
        }
    }
}
