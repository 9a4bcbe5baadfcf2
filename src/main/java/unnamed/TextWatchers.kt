/*
 * Reports the field's text to a callback for as long as a lifecycle lives: one TextWatcher sends
 * each finished edit, and a lifecycle observer removes that watcher when the owner is destroyed.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Sends [onChanged] every text change of this field until [owner] is destroyed (the field's
 * current text first).
 */
fun EditText.bindTextWatcher(owner: LifecycleOwner, onChanged: (String) -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only the text after the edit is sent; a null Editable is sent as an empty string.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }
    // Sent before the watcher is attached, so the callback first gets the text already in the
    // field.
    onChanged(text?.toString().orEmpty())
    addTextChangedListener(watcher)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeTextChangedListener(watcher)
    })
}
