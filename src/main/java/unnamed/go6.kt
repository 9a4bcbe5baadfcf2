package unnamed

import android.view.View

/** androidx ViewCompat: [b] isAttachedToWindow. */
object go6 {
    @JvmStatic
    fun b(view: View): Boolean = view.isAttachedToWindow
}
