package unnamed

import android.util.Log
import timber.log.Timber

/** The logging tree the app plants: every line goes to logcat, with the throwable's stack trace. */
class PlantDebugTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val text = if (t == null) message else message + "\n" + Log.getStackTraceString(t)
        Log.println(priority, tag ?: DEFAULT_TAG, text)
    }

    private companion object {
        const val DEFAULT_TAG = "Gurus"
    }
}
