/*
 * A dialog button listener that only closes the dialog it was clicked in.
 */
package unnamed

import android.content.DialogInterface

/** Closes the dialog. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
