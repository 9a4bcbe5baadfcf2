package unnamed

import android.view.View
import com.skydoves.powermenu.PowerMenu

/**
 * Shows [menu] at [anchor] by [kind]: 0 right-bottom, 1 left-top, 2 center, 3 left-bottom,
 * 4 right-top of the anchor.
 */
class ShowAsAnchorRunnable(private val menu: PowerMenu, private val anchor: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> menu.showAsAnchorRightBottom(anchor)
            1 -> menu.showAsAnchorLeftTop(anchor)
            2 -> menu.showAsAnchorCenter(anchor)
            3 -> menu.showAsAnchorLeftBottom(anchor)
            else -> menu.showAsAnchorRightTop(anchor)
        }
    }
}
