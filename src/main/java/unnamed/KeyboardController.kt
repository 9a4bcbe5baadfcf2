package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Software keyboard control for [view] (androidx SoftwareKeyboardControllerCompat): the insets
 * controllers forward their input-method bit to [value].
 */
class KeyboardController(view: View) : HostHolder(ViewKeyboard(view)) {

    private class ViewKeyboard(private val view: View) : SharedUi() {

        override fun showInputMethod() {
            // The view must hold focus for the keyboard to attach to it.
            view.requestFocus()
            inputMethodManager()?.showSoftInput(view, 0)
        }

        override fun hideInputMethod() {
            inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        private fun inputMethodManager(): InputMethodManager? =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }
}
