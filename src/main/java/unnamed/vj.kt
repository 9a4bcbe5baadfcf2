package unnamed

import android.view.View

/**
 * Click handlers by [kind]: 12 dismisses the snackbar [target] when its view is tapped; 5 puts the
 * cursor in the customer-service message field of the binding [target].
 */
class vj(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            12 -> (target as up5).snackbar.dismiss()
            5 -> (target as FragmentCustomerServiceBinding).userText.requestFocus()
            else -> throw IllegalArgumentException("No click handler for kind $kind")
        }
    }
}
