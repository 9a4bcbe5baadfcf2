package unnamed

import ai.coaching.advise.gurus.global.EditRailView
import android.view.View

/**
 * Click on the rail's examples chip, edit card or paste card. The chip form (showPopup, rail,
 * callback) runs the callback and logs the chip; the card form (rail, flag, callback, action)
 * acts as [EditRailClickListener] with that action: 0 paste, 2 edit.
 */
class EditModeClickListener(
    private val rail: EditRailView,
    private val flag: Boolean,
    private val callback: ((Any?) -> Unit)?,
    private val action: Int,
) : View.OnClickListener {

    constructor(showPopup: Boolean, rail: EditRailView, callback: ((Any?) -> Unit)?) :
        this(rail, showPopup, callback, CHIP)

    override fun onClick(view: View) {
        if (action == CHIP) {
            callback?.invoke(null)
            EventLogger.logEvent("edit_rail_examples_option")
            return
        }
        val wrapped: ((Any?) -> Any?)? = callback?.let { f ->
            object : (Any?) -> Any? {
                override fun invoke(p1: Any?): Any? = f(p1)
            }
        }
        EditRailClickListener(rail, flag, wrapped, action).onClick(view)
    }

    private companion object {
        const val CHIP = -1
    }
}
