package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import java.util.concurrent.atomic.AtomicInteger

/** Creates notification channels. */
object NotificationDispatcher {
    @JvmStatic
    fun createNotificationChannel(manager: NotificationManager, channel: NotificationChannel) {
        manager.createNotificationChannel(channel)
    }
}

/** Posts the app's notifications; each gets a fresh id so none replaces another. */
class NotificationManagerWrapper(private val context: Context) {

    val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun notify(notification: Notification) {
        notificationManager.notify(nextId.incrementAndGet(), notification)
    }

    private companion object {
        /** Ids count up from the start time (in seconds), so two messages in one instant both show. */
        val nextId = AtomicInteger((System.currentTimeMillis() / 1000).toInt())
    }
}

/** Refreshes the analytics / Crashlytics user properties of this device. */
fun Context.setAnalyticsUserProperties() = AnalyticsHelper.setUserProperties(this)

@JvmName("setAnalyticsUserPropertiesOf")
fun setAnalyticsUserProperties(context: Context) = AnalyticsHelper.setUserProperties(context)
