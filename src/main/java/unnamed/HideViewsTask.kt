package unnamed

import android.view.View

/**
 * Hides two views (a list's scroll buttons) once the list has been idle for a while. The third
 * argument is the continuation slot of the compiled lambda and is not used.
 */
class HideViewsTask(
    private val first: View,
    private val second: View,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    fun run() {
        first.visibility = View.GONE
        second.visibility = View.GONE
    }
}
