package unnamed

import android.view.View

/** The snackbar action click ([kind] 5): runs [onAction] with [anchorView]. */
class yk(
    private val onAction: ((Any?) -> Any?)?,
    private val snackbar: up5,
    private val anchorView: View,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onAction?.invoke(anchorView)
    }
}
