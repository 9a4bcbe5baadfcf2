package unnamed

import android.view.View

/**
 * Click handlers by [kind]: 16 is a snackbar action ([first] the snackbar, [second] the action's
 * listener): the listener runs, then the snackbar is dismissed; 8 closes the customer-service
 * sheet [first].
 */
class sj(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            16 -> {
                (second as View.OnClickListener).onClick(v)
                (first as up5).snackbar.dismiss()
            }

            8 -> (first as CustomerServiceFragment).dismiss()

            else -> throw IllegalArgumentException("No click handler for kind $kind")
        }
    }
}
