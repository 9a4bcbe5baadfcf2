/*
 * Keeps the app's settings in a single Preferences DataStore file. Each setting has a typed key, a
 * read flow that maps the store's data to that key's value or a default, and writers that launch
 * the edit on a background scope and return at once. Reads and writes meet only in the store, so a
 * write shows up in the next emission of every read flow. Read flows are built anew on each
 * property access and hold no state of their own, so callers may collect them any number of times.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The delegate keeps one DataStore per process for this file name, and DataStore throws when two
 * active instances use the same file, so other code should go through dataStore() rather than open
 * "gurus_settings" itself.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "gurus_settings")

/**
 * The app's one Preferences DataStore: every setting key, a flow per setting (with its default when
 * the key is absent) and fire-and-forget writers callable from plain callbacks.
 */
@Singleton
class DataStoreManager @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) {
    // Keys
    val onboardingShownKey = booleanPreferencesKey("onboarding_shown")
    // The name strings are the stored keys: renaming one loses access to values already saved
    // under the old name, and two keys sharing a name but with different value types would clash
    // when read.
    val localeTagKey = stringPreferencesKey("locale_tag")
    val filterKey = stringPreferencesKey("filter")
    val userNameKey = stringPreferencesKey("user_name")
    val userGoalKey = stringPreferencesKey("user_goal")
    val userNoteKey = stringPreferencesKey("user_note")
    val modeKey = stringPreferencesKey("mode")
    val launchCountKey = intPreferencesKey("launch_count")
    val sortOrderKey = stringPreferencesKey("sort_order")
    val languageKey = stringPreferencesKey("language")
    val textScaleKey = floatPreferencesKey("text_scale")
    val darkThemeKey = booleanPreferencesKey("dark_theme")
    val selectedIndexKey = intPreferencesKey("selected_index")
    val premiumKey = booleanPreferencesKey("premium")
    val notificationsEnabledKey = booleanPreferencesKey("notifications_enabled")
    val reminderSetKey = booleanPreferencesKey("reminder_set")
    val vibrationEnabledKey = booleanPreferencesKey("vibration_enabled")
    val soundEnabledKey = booleanPreferencesKey("sound_enabled")
    val lastCoachIdKey = stringPreferencesKey("last_coach_id")
    val pushTokenKey = stringPreferencesKey("push_token")
    val gurusKey = stringPreferencesKey("gurus")
    val favoritesKey = stringPreferencesKey("favorite_languages")

    /** Set once the credits purchase confirmation (and the introduction) has been seen. */
    val key = booleanPreferencesKey("purchase_confirmation_seen")
    // The onboardingCompleted flow reads this key, not onboardingShownKey; the two are stored
    // separately.
    val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
    val keepContentMonthsKey = intPreferencesKey("keep_content_months")
    val typingPermissionKey = booleanPreferencesKey("typing_permission")
    val voiceFeedbackKey = booleanPreferencesKey("voice_feedback")
    val typingKey = booleanPreferencesKey("typing")
    val voiceLanguageKey = stringPreferencesKey("voice_language")
    val temperatureKey = floatPreferencesKey("temperature")
    val translationEngineKey = stringPreferencesKey("translation_engine")
    val reverseTranslationKey = booleanPreferencesKey("reverse_translation")
    val autoScrollKey = booleanPreferencesKey("auto_scroll")
    val responseTranslationKey = booleanPreferencesKey("response_translation")
    val themeChoiceKey = stringPreferencesKey("theme_choice")

    // SupervisorJob lets one failed write leave the other writes and the scope running; the scope
    // is never cancelled, so it lives as long as this singleton.
    private val writeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun dataStore(): DataStore<Preferences> = applicationContext.settingsDataStore

    // The getter returns the same store's data flow each time, because dataStore() always goes
    // through the delegate.
    private val preferences: Flow<Preferences> get() = dataStore().data

    // The store emits on every edit to any key, and map does not drop repeats, so each flow
    // re-emits its value even when only another setting changed. The default runs on each emission
    // that lacks the key; for example, keepContentMonths emits 3 until a value is saved.
    private fun <T> flowOf(key: Preferences.Key<T>, default: () -> T): Flow<T> =
        preferences.map { it[key] ?: default() }

    // Flows
    val onboardingCompleted: Flow<Boolean> get() = flowOf(onboardingCompletedKey) { false }
    // The default is read at emission time, so with nothing stored, a change of the device locale
    // shows on the next emission.
    val languageFlow: Flow<String> get() = flowOf(languageKey) { Locale.getDefault().language }
    val dataFlow: Flow<String> get() = flowOf(gurusKey) { "" }
    val favorites: Flow<String> get() = flowOf(favoritesKey) { "" }
    val isPremium: Flow<Boolean> get() = flowOf(premiumKey) { false }
    val keepContentMonths: Flow<Int> get() = flowOf(keepContentMonthsKey) { 3 }
    val typingPermissionFlow: Flow<Boolean> get() = flowOf(typingPermissionKey) { true }
    val voiceFeedbackFlow: Flow<Boolean> get() = flowOf(voiceFeedbackKey) { true }
    val vibrationFlow: Flow<Boolean> get() = flowOf(vibrationEnabledKey) { true }
    val soundEnabled: Flow<Boolean> get() = flowOf(soundEnabledKey) { true }
    val typing: Flow<Boolean> get() = flowOf(typingKey) { false }
    val voiceLanguage: Flow<String> get() = flowOf(voiceLanguageKey) { "" }
    val temperature: Flow<Float> get() = flowOf(temperatureKey) { 0.7f }
    val translationEngine: Flow<String> get() = flowOf(translationEngineKey) { "NONE" }
    // Same flow as translationEngine: both read translationEngineKey with the default "NONE".
    val translationEngineFlow: Flow<String> get() = translationEngine
    val responseFlow: Flow<Boolean> get() = flowOf(responseTranslationKey) { false }
    val autoScroll: Flow<Boolean> get() = flowOf(autoScrollKey) { true }
    val sortChoice: Flow<String> get() = flowOf(sortOrderKey) { "BY_NEWEST" }
    val choiceFlow: Flow<String> get() = flowOf(themeChoiceKey) { "SYSTEM" }

    /** Reverse translation and auto scroll, in that order. */
    val translationSettings: Flow<Pair<Boolean, Boolean>>
        get() = preferences.map { (it[reverseTranslationKey] ?: false) to (it[autoScrollKey] ?: true) }

    /** With nothing stored, the system's notification setting, read again on every emission. */
    val notificationsEnabled: Flow<Boolean>
        get() = flowOf(notificationsEnabledKey) {
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        }

    // Writers
    fun <T> saveValue(key: Preferences.Key<T>, value: T): Job = writeScope.launch {
        // edit reads, changes and writes the preferences as one atomic step. The returned Job
        // finishes once the write is done, so a caller that needs the value stored before reading
        // can join it. An exception from edit is not caught here.
        dataStore().edit { it[key] = value }
    }

    fun putString(key: Preferences.Key<String>, value: String): Job = saveValue(key, value)

    fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean): Job = saveValue(key, value)

    // Writes whatever string key it is given, not only favoritesKey.
    fun setFavorites(key: Preferences.Key<String>, value: String): Job = saveValue(key, value)

    /** The name of the text to speech voice chosen in the voice picker ("" for the engine's default). */
    val ttsVoiceKey = stringPreferencesKey("tts_voice")
    val ttsVoice: Flow<String> get() = flowOf(ttsVoiceKey) { "" }
}
