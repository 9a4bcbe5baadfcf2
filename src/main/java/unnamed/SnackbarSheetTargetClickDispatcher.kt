package unnamed

import android.view.View

/**
 * Click handlers by [kind]: 12 dismisses the snackbar [target] when its view is tapped
 * (TargetClickDispatcher kind 12); 5 puts the cursor in the customer-service message field of the
 * binding [target] (TargetClickDispatcher's kind 5 clears a search field instead).
 */
class SnackbarSheetTargetClickDispatcher(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            12 -> TargetClickDispatcher(target, 12).onClick(v)
            5 -> (target as FragmentCustomerServiceBinding).userText.requestFocus()
            else -> throw IllegalArgumentException("No click handler for kind $kind")
        }
    }
}
