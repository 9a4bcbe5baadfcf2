package unnamed

import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog

/**
 * appcompat AlertDialog.Builder as SharedUi.showConfirmDialog uses it: [setTitle] sets the title,
 * the [params] take message, icon and the two buttons, and [create] builds the dialog.
 */
class ConfirmDialogBuilder(private val context: Context) {

    @JvmField
    val params = Params()

    private var title: CharSequence? = null

    fun setTitle(title: CharSequence?): ConfirmDialogBuilder {
        this.title = title
        return this
    }

    fun create(): Dialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(params.message)
        if (params.iconId != 0) {
            builder.setIcon(params.iconId)
        }
        params.positiveText?.let { builder.setPositiveButton(it, params.positiveListener) }
        params.negativeText?.let { builder.setNegativeButton(it, params.negativeListener) }
        return Dialog(builder.create())
    }

    /** AlertController.AlertParams: the message, the icon, and each button's text and listener. */
    class Params {
        @JvmField
        var message: CharSequence? = null

        @JvmField
        var iconId: Int = 0

        @JvmField
        var positiveText: CharSequence? = null

        @JvmField
        var positiveListener: DialogInterface.OnClickListener? = null

        @JvmField
        var negativeText: CharSequence? = null

        @JvmField
        var negativeListener: DialogInterface.OnClickListener? = null
    }

    /** The built dialog; [alert] gives its buttons once shown. */
    class Dialog(@JvmField val dialog: AlertDialog) {
        fun show() {
            dialog.show()
        }

        fun setCanceledOnTouchOutside(cancel: Boolean) {
            dialog.setCanceledOnTouchOutside(cancel)
        }

        fun setCancelable(cancelable: Boolean) {
            dialog.setCancelable(cancelable)
        }

        val alert: Controller
            get() = Controller(dialog)
    }

    /** AlertController: the positive and the negative button. */
    class Controller(private val dialog: AlertDialog) {
        val buttonPositive: Button
            get() = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

        val buttonNegative: Button
            get() = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    }
}
