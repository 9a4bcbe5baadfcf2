package unnamed

import android.content.Context
import com.google.android.gms.tasks.OnSuccessListener

/** Passes a task's result to [callback]. [variant] is the listener number the app passes. */
class SuccessListenerAdapter<T>(
    private val variant: Int,
    private val callback: (T) -> Unit,
) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = callback(result)
}

/**
 * Receives the Firebase Cloud Messaging token at app start and refreshes the analytics and
 * Crashlytics user properties tied to this device. [variant] 6 is the app-start callback.
 */
class TokenCallback(
    private val app: Context,
    private val variant: Int,
) : (String) -> Unit {
    override fun invoke(token: String) {
        AppLogger.tag("FCM")
        AppLogger.debug("Messaging token received (${token.length} chars)")
        AnalyticsHelper.setUserProperties(app)
    }
}
