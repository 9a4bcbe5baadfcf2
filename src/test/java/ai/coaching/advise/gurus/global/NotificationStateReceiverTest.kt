/*
 * Checks that the app's receiver for the block-state broadcast stores whether notifications are
 * enabled. For false and then true, it sets the shadow NotificationManager, sends the broadcast
 * and waits until DataStore holds that value.
 */
package ai.coaching.advise.gurus.global

import android.app.NotificationManager
import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J29: the block-state broadcast stores whether notifications are enabled. */
@RunWith(RobolectricTestRunner::class)
class NotificationStateReceiverTest {
    @Test
    fun storesTheNotificationState() {
        val app = RuntimeEnvironment.getApplication() as GurusApp
        val store = app.dataStoreManager
        for (enabled in listOf(false, true)) {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)
            // setPackage makes the broadcast explicit to this app, so the app's own receiver gets
            // it.
            app.sendBroadcast(Intent("android.app.action.APP_BLOCK_STATE_CHANGED").setPackage(app.packageName))
            await {
                // This is null until the stored flag equals enabled, so the previous round's value
                // is not taken as the answer.
                runBlocking { store.dataStore().data.first()[store.notificationsEnabledKey] }
                    ?.takeIf { it == enabled }
            }
        }
    }
}
