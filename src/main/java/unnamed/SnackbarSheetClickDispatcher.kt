package unnamed

import android.view.View

/**
 * Click handlers by [kind]: 16 is a snackbar action ([first] the snackbar, [second] the action's
 * listener): the listener runs, then the snackbar is dismissed (ClickDispatcher kind 16); 8 closes
 * the customer-service sheet [first] (ClickDispatcher's kind 8 pastes into a field instead).
 */
class SnackbarSheetClickDispatcher(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            16 -> ClickDispatcher(16, first, second).onClick(v)

            8 -> (first as CustomerServiceFragment).dismiss()

            else -> throw IllegalArgumentException("No click handler for kind $kind")
        }
    }
}
