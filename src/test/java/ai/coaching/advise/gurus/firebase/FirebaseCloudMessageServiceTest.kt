/*
 * Feeds data messages straight to FirebaseCloudMessageService and inspects the notifications it
 * posts through the notification manager's shadow. Each case checks the intent saved in the new
 * notification's content intent, which is routed by the type and extra keys. For the store link,
 * the LaunchActivity path is compared with the notification path. A second test checks that link
 * types sent without a link still post a notification, but one with no content intent.
 */
package ai.coaching.advise.gurus.firebase

import ai.coaching.advise.gurus.global.LaunchActivity
import ai.coaching.advise.gurus.global.NavigationActivity
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2: a data message posts a notification whose tap intent routes by the message's type, as the launcher does. */
@RunWith(RobolectricTestRunner::class)
class FirebaseCloudMessageServiceTest {
    @Test
    fun dataMessagePostsANotificationThatRoutesByType() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(FirebaseCloudMessageService::class.java)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Snapshots the notifications before delivery, so single() fails unless exactly one new
        // notification appears; returns the intent it would fire.
        fun tap(type: String, extra: String?): Intent {
            val data = mutableMapOf("KEY_CLOUD_MESSAGE_TYPE" to type)
            if (extra != null) data["KEY_CLOUD_MESSAGE_EXTRA"] = extra
            val before = manager.allNotifications.toSet()
            service.onMessageReceived(RemoteMessage.Builder("gurus@fcm.googleapis.com").setData(data).build())
            val posted = manager.allNotifications.filter { it !in before }.single()
            return shadowOf(posted.contentIntent).savedIntent
        }

        val store = tap("CLOUD_ACTION_OPEN_GOOGLE_PLAY", "market://details?id=ai.coaching.advise.gurus")
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        // The Play Store type opens the given market URI with ACTION_VIEW, restricted to the Play
        // Store package.
        assertEquals("market://details?id=ai.coaching.advise.gurus", store.dataString)
        // Tapped while the app is in the background, the same message reaches the launcher, which
        // opens the same page.
        val launch = Intent(app, LaunchActivity::class.java)
            .putExtra("KEY_CLOUD_MESSAGE_TYPE", "CLOUD_ACTION_OPEN_GOOGLE_PLAY")
            .putExtra("KEY_CLOUD_MESSAGE_EXTRA", "market://details?id=ai.coaching.advise.gurus")
        // LaunchActivity reads the same two extras and starts an intent whose action, package and
        // data must match the notification's.
        val opened = shadowOf(Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get()).nextStartedActivity
        assertEquals(listOf(store.action, store.`package`, store.dataString), listOf(opened.action, opened.`package`, opened.dataString))

        val deepLink = tap("CLOUD_ACTION_DEEPLINK", "HISTORY_DESTINATION")
        assertEquals(NavigationActivity::class.java.name, deepLink.component?.className)
        // A deep link opens NavigationActivity with the extra as its first destination.
        assertEquals("HISTORY_DESTINATION", deepLink.getStringExtra("INTENT_KEY_NAV_FIRST_DESTINATION"))
        // Without an extra, the deep link falls back to the chat destination.
        assertEquals("CHAT_DESTINATION", tap("CLOUD_ACTION_DEEPLINK", null).getStringExtra("INTENT_KEY_NAV_FIRST_DESTINATION"))

        val website = tap("CLOUD_ACTION_OPEN_WEBSITE", "https://www.company.example/")
        assertEquals(Intent.ACTION_VIEW, website.action)
        // A website link opens the URL with ACTION_VIEW.
        assertEquals("https://www.company.example/", website.dataString)

        // All the notifications posted above share a single channel.
        assertEquals(1, manager.notificationChannels.size)
    }

    @Test
    fun linkMessageWithoutItsLinkPostsANotificationThatOpensNothing() {
        val service = Robolectric.setupService(FirebaseCloudMessageService::class.java)
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        for (type in listOf("CLOUD_ACTION_OPEN_GOOGLE_PLAY", "CLOUD_ACTION_OPEN_WEBSITE")) {
            val before = manager.allNotifications.toSet()
            service.onMessageReceived(RemoteMessage.Builder("gurus@fcm.googleapis.com").setData(mapOf("KEY_CLOUD_MESSAGE_TYPE" to type)).build())
            // With no link, the notification is still posted, but tapping it opens nothing.
            assertNull(manager.allNotifications.filter { it !in before }.single().contentIntent)
        }
    }
}
