package unnamed

import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog

/**
 * appcompat AlertDialog.Builder as SharedUi uses it: [a] with a title sets the title, the params
 * [a] take message, icon and the two buttons, and [create] builds the dialog.
 */
class co3(private val context: Context) {

    @JvmField
    val a = Params()

    private var title: CharSequence? = null

    fun a(title: CharSequence?): co3 {
        this.title = title
        return this
    }

    fun create(): Dialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(a.g)
        if (a.c != 0) {
            builder.setIcon(a.c)
        }
        a.h?.let { builder.setPositiveButton(it, a.i) }
        a.j?.let { builder.setNegativeButton(it, a.k) }
        return Dialog(builder.create())
    }

    /** AlertController.AlertParams: [g] message, [c] icon, [h]/[i] positive and [j]/[k] negative button text and listener. */
    class Params {
        @JvmField
        var g: CharSequence? = null

        @JvmField
        var c: Int = 0

        @JvmField
        var h: CharSequence? = null

        @JvmField
        var i: DialogInterface.OnClickListener? = null

        @JvmField
        var j: CharSequence? = null

        @JvmField
        var k: DialogInterface.OnClickListener? = null
    }

    /** The built dialog; [g] gives its buttons once shown. */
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

        val g: Controller
            get() = Controller(dialog)
    }

    /** AlertController: [k] the positive and [o] the negative button. */
    class Controller(private val dialog: AlertDialog) {
        val k: Button
            get() = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

        val o: Button
            get() = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    }
}
