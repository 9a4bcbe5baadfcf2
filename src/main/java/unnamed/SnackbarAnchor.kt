package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps [snackbar] anchored above [anchorView] (BaseTransientBottomBar.Anchor): the snackbar is
 * anchored at once; while the anchor is attached, layout changes re-apply the anchor. [unanchor]
 * releases the listener and the anchor.
 */
class SnackbarAnchor(private val snackbar: AppSnackbar, private val anchorView: View) :
    ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

    init {
        snackbar.snackbar.anchorView = anchorView
    }

    override fun onGlobalLayout() {
        if (snackbar.snackbar.anchorView !== anchorView) {
            snackbar.snackbar.anchorView = anchorView
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        v.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun unanchor() {
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        anchorView.removeOnAttachStateChangeListener(this)
        snackbar.snackbar.anchorView = null
    }
}
