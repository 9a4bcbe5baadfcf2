package ai.coaching.advise.gurus.user

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import unnamed.AppLogger

/**
 * Reports a failure of this screen: logs [message] under [title] with [error]; a [fatal] failure
 * also tells the user [userMessage].
 */
internal fun Fragment.closeScope(message: String, title: String, error: Throwable, @StringRes userMessage: Int, fatal: Boolean) {
    AppLogger.error("$title: $message", error)
    if (fatal) {
        context?.let { Toast.makeText(it, userMessage, Toast.LENGTH_LONG).show() }
    }
}
