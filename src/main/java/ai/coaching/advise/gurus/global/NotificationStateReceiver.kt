/*
 * Records whether the app's notifications are enabled whenever the system reports that the user
 * blocked or unblocked them.
 */
package ai.coaching.advise.gurus.global

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.LauncherService

class NotificationStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.app.action.APP_BLOCK_STATE_CHANGED") {
            val dataStoreManager = (context.applicationContext as GurusApp).dataStoreManager
            // Asks the notification manager for the current state instead of reading it from the
            // intent.
            val notificationsEnabled = LauncherService.notificationManager(context).areNotificationsEnabled()
            dataStoreManager.saveValue(dataStoreManager.notificationsEnabledKey, notificationsEnabled)
        }
    }
}
