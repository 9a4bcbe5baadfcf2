package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows [message] (or the string [messageResId]) as a short toast on the main thread. A
 * [debugOnly] toast is for developers and shows only in a debuggable build.
 */
fun showToast(context: Context, messageResId: Int?, message: String?, debugOnly: Boolean) {
    if (debugOnly && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
    val text = message ?: messageResId?.let { context.getString(it) } ?: return
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
