/*
 * Turns each stored preferences snapshot into one typed setting. The integer type code picks which
 * key of manager is read, and a default is supplied when that key is missing. The value is then
 * passed to delegate cast to T. Because T is erased, that cast is not checked here. A caller whose
 * T does not match the key's stored type only fails later, where the value is used.
 */
package unnamed

import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.Preferences
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlowCollector<T>(
    private val delegate: FlowCollector<T>,
    private val manager: DataStoreManager,
    private val type: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Codes 0 through 18 each select one key. Any other code, negatives included, reads the
        // push-token key.
        val emitValue: Any  = when(type) {
            0 -> value[manager.onboardingShownKey] ?: false
            1 -> value[manager.localeTagKey] ?: Locale.getDefault().toLanguageTag()
            2 -> value[manager.filterKey] ?: "NONE"
            3 -> value[manager.userNameKey] ?: ""
            4 -> value[manager.userGoalKey] ?: ""
            5 -> value[manager.userNoteKey] ?: ""
            6 -> value[manager.modeKey] ?: "STANDARD"
            7 -> value[manager.launchCountKey] ?: 0
            8 -> value[manager.sortOrderKey] ?: "BY_NEWEST"
            // Falls back to the device language if supported, else the first supported language
            9 -> value[manager.languageKey] ?: LanguageCatalog.codes.firstOrNull{ it == Locale.getDefault().language } ?: LanguageCatalog.codes.first()
            // An unset text scale reads as 0.75f and an unset selected index as -1 (next case but
            // one).
            10-> value[manager.textScaleKey] ?: 0.75f
            11-> value[manager.darkThemeKey] ?: false
            12-> value[manager.selectedIndexKey] ?: -1
            13-> value[manager.premiumKey] ?: false
            // An unset value asks the system whether notifications are enabled for the app, on
            // every emission, instead of using a fixed default.
            14-> value[manager.notificationsEnabledKey] ?:  NotificationManagerCompat.from(manager.applicationContext).areNotificationsEnabled()
            15 -> value[manager.reminderSetKey] ?: false
            16 -> value[manager.vibrationEnabledKey] ?: true
            17 -> value[manager.soundEnabledKey] ?: true
            18 -> value[manager.lastCoachIdKey] ?: ""
            else -> value[manager.pushTokenKey] ?: ""
        }
        delegate.emit(emitValue as T)
    }
}
