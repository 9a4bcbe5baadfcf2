package unnamed

import android.view.View

/** The snackbar action click ([kind] 5): runs [onAction] with [anchorView]. */
class SnackbarActionClickListener(
    private val onAction: ((Any?) -> Any?)?,
    private val snackbar: AppSnackbar,
    private val anchorView: View,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onAction?.invoke(anchorView)
    }
}
