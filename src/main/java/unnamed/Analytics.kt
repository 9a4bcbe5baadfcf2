package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** A free-form analytics event: just a name (AppInfo.logEvent). */
data class NamedEvent(val name: String)

/**
 * The app's analytics sink. Named events are logged under their name; any other event object is
 * logged under its class name with its text form as parameter.
 */
object Analytics {

    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics
        get() = Firebase.analytics

    @JvmStatic
    fun logAnalyticsEvent(event: Any) {
        when (event) {
            is NamedEvent -> firebaseAnalytics.logEvent(eventName(event.name), null)
            else -> firebaseAnalytics.logEvent(
                eventName(event.javaClass.simpleName),
                Bundle().apply { putString("value", event.toString().take(MAX_VALUE_LENGTH)) },
            )
        }
    }

    @JvmStatic
    fun log(event: Any) = logAnalyticsEvent(event)

    /** Analytics names allow letters, digits and underscores, at most 40 characters. */
    private fun eventName(raw: String): String =
        raw.trim().replace(Regex("[^A-Za-z0-9_]"), "_").take(MAX_NAME_LENGTH).ifEmpty { "event" }

    private const val MAX_NAME_LENGTH = 40
    private const val MAX_VALUE_LENGTH = 100
}
