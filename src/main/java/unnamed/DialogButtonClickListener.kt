package unnamed

import android.content.DialogInterface

/** A dialog button listener running [action] ([kind] 0 positive, 1 negative); no action just closes. */
class DialogButtonClickListener(private val action: (() -> Any?)?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action?.invoke()
    }
}
