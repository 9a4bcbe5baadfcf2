/*
 * Collects AlertDialog settings in a mutable Params object and turns them into a dialog in create.
 * Only the title has a setter here; other settings are written straight into params. create copies
 * each set value into a fresh AlertDialog.Builder, skipping nulls and a zero icon. Calling it
 * twice gives two separate dialogs from the same settings.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An AlertDialog builder whose settings are gathered in [params] and applied by [create].
 */
class DialogBuilder(private val context: Context) {
    class Params {
        var title: CharSequence? = null
        var items: Array<CharSequence>? = null
        var multiChoiceListener: DialogInterface.OnMultiChoiceClickListener? = null
        var checkedItems: BooleanArray? = null
        var isMultiChoice: Boolean = false
        var iconId: Int = 0
        var positiveText: CharSequence? = null
        var positiveListener: DialogInterface.OnClickListener? = null
        var negativeText: CharSequence? = null
        var negativeListener: DialogInterface.OnClickListener? = null
    }

    val params = Params()

    fun setTitle(title: CharSequence?): DialogBuilder {
        params.title = title
        return this
    }

    fun create(): AlertDialog {
        val builder = AlertDialog.Builder(context)
        params.title?.let { builder.setTitle(it) }
        // Zero stands for no icon, as 0 is not a valid resource id.
        if (params.iconId != 0) builder.setIcon(params.iconId)
        val items = params.items
        if (items != null) {
            // Multi-choice lists use checkedItems and multiChoiceListener; plain lists are added
            // with no click listener.
            if (params.isMultiChoice) builder.setMultiChoiceItems(items, params.checkedItems, params.multiChoiceListener)
            else builder.setItems(items, null)
        }
        // A button appears only when its text is set; its listener may be null.
        params.positiveText?.let { builder.setPositiveButton(it, params.positiveListener) }
        params.negativeText?.let { builder.setNegativeButton(it, params.negativeListener) }
        return builder.create()
    }
}
