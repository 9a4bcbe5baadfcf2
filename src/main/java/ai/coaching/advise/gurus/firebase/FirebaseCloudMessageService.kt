/*
 * Turns each incoming cloud message into a posted notification. The title and body come from the
 * message's notification part, and two data keys choose what a tap does: open a Play Store link,
 * open a destination in NavigationActivity, or open a website. The high-importance channel is
 * registered first, and the notification is then built on the same channel id and posted. A new
 * token only refreshes analytics user properties.
 */
package ai.coaching.advise.gurus.firebase

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.NavigationActivity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.AppLogger
import unnamed.LazyValue
import unnamed.NotificationDispatcher
import unnamed.NotificationManagerWrapper
import unnamed.setAnalyticsUserProperties

class FirebaseCloudMessageService : FirebaseMessagingService() {
    val channelName = LazyValue {
        getString(R.string.notification_channel_name)
    }
    /**
     * The same id names the channel and the builder, so the notification is posted to the channel
     * registered just before.
     */
    val channelId = LazyValue {
        getString(R.string.notification_channel_id)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A data-only message has no notification part, so its title and body become empty
        // strings.
        val title = message.notification?.title ?: ""
        val body = message.notification?.body ?: ""
        val cloudActionType = message.data["KEY_CLOUD_MESSAGE_TYPE"]
        var cloudActionValue = message.data["KEY_CLOUD_MESSAGE_EXTRA"]

        val notificationChannel = NotificationChannel(
            channelId.value,
            channelName.value,
            NotificationManager.IMPORTANCE_HIGH
        ).run {
            setShowBadge(true)
            setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            this
        }

        NotificationDispatcher.createNotificationChannel(
            NotificationManagerWrapper(this).notificationManager,
            notificationChannel
        )


        val context = applicationContext

        var pendingIntent: PendingIntent? = null
        // A missing or unknown type, or a link type without its value, leaves pendingIntent null,
        // and the notification opens nothing on tap.
        when (cloudActionType) {
            "CLOUD_ACTION_OPEN_GOOGLE_PLAY" -> if (cloudActionValue != null) {
                // Open the link in the Google Play Store
                val bPlayStore = Intent(Intent.ACTION_VIEW)
                // setPackage limits the view intent to the Play Store app. Request code 1 is
                // shared with the website branch, but the PendingIntents still differ because
                // intent matching compares data and package.
                bPlayStore.data = Uri.parse(cloudActionValue)
                bPlayStore.setPackage("com.android.vending")
                pendingIntent = PendingIntent.getActivity(
                    context,
                    1,
                    bPlayStore,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
            "CLOUD_ACTION_DEEPLINK" -> {
                // Deeplink -> NavigationActivity
                if (cloudActionValue == null) cloudActionValue = "CHAT_DESTINATION"
                // Intent matching ignores extras, so each destination needs its own request code;
                // hashing the destination string gives one per value, including the default
                // CHAT_DESTINATION.
                val requestCode = (cloudActionValue).hashCode()
                val bRichNotificationDeeplink =
                    Intent(context, NavigationActivity::class.java).apply {
                        putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", cloudActionValue)
                    }
                // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    bRichNotificationDeeplink,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            "CLOUD_ACTION_OPEN_WEBSITE" -> if (cloudActionValue != null) {
                // Open the website link
                val bWebsiteLink = Intent(Intent.ACTION_VIEW, Uri.parse(cloudActionValue))
                pendingIntent = PendingIntent.getActivity(
                    context,
                    1,
                    bWebsiteLink,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
        }


        // Large icon: the notification icon as a 128x128 bitmap
        val notificationBuilder = ContextCompat.getDrawable(context, R.drawable.notification_icon)?.run {
            // A BitmapDrawable with a bitmap is reused when it is already 128x128 and otherwise
            // scaled with filtering, so a 64x64 icon is scaled up to 128x128. Any other drawable
            // is drawn onto a new 128x128 ARGB canvas. A BitmapDrawable without a bitmap yields
            // null.
            val bitmap =
                if (this !is BitmapDrawable || bitmap != null) {

                    if (this is BitmapDrawable) {

                        val _bitmap = bitmap ?: throw IllegalArgumentException("bitmap is null")

                        if (128 == _bitmap.width && 128 == _bitmap.height) {
                            _bitmap
                        } else {
                            Bitmap.createScaledBitmap(_bitmap, 128, 128, true)
                        }
                    } else {
                        // draw() paints within the drawable's bounds, so the bounds are set to the
                        // canvas size for drawing and the old four edges are restored afterwards.
                        val oldBounds = bounds
                        val oldX = oldBounds.left
                        val oldY = oldBounds.top
                        val oldW = oldBounds.right
                        val oldH = oldBounds.bottom

                        val bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)

                        setBounds(0, 0, 128, 128)
                        draw(Canvas(bitmap))


                        setBounds(oldX, oldY, oldW, oldH)

                        bitmap
                    }

                } else {
                    null
                }
            bitmap
        }.let { bitmap ->

            Notification.Builder(context, channelId.value).apply {

                setVisibility(Notification.VISIBILITY_PUBLIC)

                setOngoing(false)
                setSmallIcon(R.drawable.notification_icon)

                val colorResID = R.color.md_blue_500
                setColor(ContextCompat.getColor(context, colorResID))

                setColorized(false)
                setShowWhen(true)

                // bitmap is null when the icon drawable can't be loaded or holds no bitmap, and
                // the notification then has no large icon.
                bitmap?.let {
                    setLargeIcon(it)
                }

                setContentTitle(title)
                setContentText(body)

                val bigTextStyle = Notification.BigTextStyle()
                // BigTextStyle shows the whole body when the notification is expanded;
                // setContentText covers the collapsed view.
                bigTextStyle.bigText(body)

                setStyle(
                    bigTextStyle
                )

                // Tapping the notification dismisses it.
                setAutoCancel(true)

            }
        }.run {
            // A content intent is set only when the action type chose one, so otherwise a tap just
            // dismisses the notification.
            pendingIntent?.let {
                setContentIntent(it)
            }
            this
        }

        /*
                    Dispatch cloud message to NotificationManager
                    ------------------------------------------------
                */

        val notification = notificationBuilder.build()

        // Any throwable from posting is logged and swallowed, so the method still reaches the
        // super call.
        try {
            NotificationManagerWrapper(this).notify(notification)
        } catch (t: Throwable) {
            AppLogger.logger.error(t)
        }

        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        // A new token sets the analytics user properties again before the base class handles the
        // token.
        applicationContext.setAnalyticsUserProperties()
        super.onNewToken(token)
    }
}
