package unnamed

import android.util.Log
import java.util.Locale

/**
 * Play Core's logger (review internal zzi): messages go to the "PlayCore" log tag prefixed with
 * this logger's [tag].
 */
class PlayLogger(@JvmField val tag: String) {

    /** Logs [format] with [args] at info level when that level is loggable. */
    fun info(format: String, vararg args: Any?): Int =
        if (Log.isLoggable(LOG_TAG, Log.INFO)) Log.i(LOG_TAG, format(tag, format, *args)) else 0

    companion object {
        private const val LOG_TAG = "PlayCore"

        /** "tag : message", with [args] formatted into [message] when given. */
        @JvmStatic
        fun format(tag: String, message: String, vararg args: Any?): String {
            val text = if (args.isEmpty()) message else String.format(Locale.US, message, *args)
            return "$tag : $text"
        }
    }
}
