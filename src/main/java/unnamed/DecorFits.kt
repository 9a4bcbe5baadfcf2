/*
 * Switches whether a window's content is laid out inside the system bars. DecorFitsApi30 calls the
 * platform method on API 30 and later, and DecorFitsLegacy edits the decor view's system UI
 * visibility flags instead.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

/** Window.setDecorFitsSystemWindows on API 30+. */
@RequiresApi(Build.VERSION_CODES.R)
object DecorFitsApi30 {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}

/** The layout flags that stand for decor fitting before API 30. */
object DecorFitsLegacy {
    /**
     * Stable layout plus hide-navigation layout lets content extend behind the navigation bar.
     */
    private const val EDGE_TO_EDGE_FLAGS =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        val decor = window.decorView
        val flags = decor.systemUiVisibility
        // Fitting clears both flags and setting them does the reverse; other visibility bits are
        // kept, so repeating a call leaves the same flags.
        decor.systemUiVisibility =
            if (decorFitsSystemWindows) flags and EDGE_TO_EDGE_FLAGS.inv() else flags or EDGE_TO_EDGE_FLAGS
    }
}
