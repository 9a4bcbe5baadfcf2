package unnamed

import ai.coaching.advise.gurus.global.GurusApp
import androidx.datastore.preferences.core.edit

/**
 * The app-start work runAppStartup wraps: counts the launch and refreshes the device's analytics
 * and Crashlytics user properties.
 */
suspend fun loadStartup(app: GurusApp) {
    val manager = DataStoreManager(app.applicationContext)
    manager.dataStore().edit { it[manager.launchCountKey] = (it[manager.launchCountKey] ?: 0) + 1 }
    AnalyticsHelper.setUserProperties(app)
}
