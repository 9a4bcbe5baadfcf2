/*
 * Builds the settings screen as a flow of rows and writes the user's changes back through
 * DataStoreManager. Five stored values are grouped into one Stored snapshot, the three switch
 * values are read straight from the preferences data, and both are combined with the current user
 * state into a fixed, ordered list of ItemModel rows. saveTheme and setToggle are the write side;
 * the new values reach the rows through the same flows. The two deletion helpers run on the IO
 * dispatcher against AppDao.
 */
package ai.coaching.advise.gurus.settings

import ai.coaching.advise.gurus.R
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.AppDao
import unnamed.CreditRepository
import unnamed.DataStoreManager
import unnamed.WritingDeletion
import unnamed.ItemModel
import unnamed.SettingKey
import unnamed.ChatDeletion
import unnamed.SortChoiceEnum
import unnamed.SortOptions

/**
 * The settings rows and the stored values they show: app language, the three switches, storage
 * months, sort order, translation engine, notifications, credits and the version.
 */
class SettingsViewModel(
    val context: Context,
    val dataStoreManager: DataStoreManager,
    val appDao: AppDao,
) : ViewModel() {

    /** Deletes all saved chats (DeleteAllChats). */
    val chatDeletion: Any = ChatDeletion(Dispatchers.IO, appDao)

    /** Deletes all saved writing (DeleteAllWriting). */
    val writingDeletion: Any = WritingDeletion(Dispatchers.IO, appDao)

    /** The theme as AppCompatDelegate's mode: 1 light, 2 dark, -1 follow the system. */
    val themeMode: Flow<Int> = dataStoreManager.choiceFlow.map {
        // Only the exact strings "LIGHT" and "DARK" select a fixed mode; "SYSTEM" or any
        // unrecognised value falls back to -1.
        when (it) {
            "LIGHT" -> 1
            "DARK" -> 2
            else -> -1
        }
    }

    /**
     * The inverse of the themeMode mapping: 1 and 2 are stored by name, while -1 or any other int,
     * such as 0, is stored as "SYSTEM".
     */
    fun saveTheme(mode: Int) {
        dataStoreManager.putString(
            dataStoreManager.themeChoiceKey,
            when (mode) {
                1 -> "LIGHT"
                2 -> "DARK"
                else -> "SYSTEM"
            }
        )
    }

    /** Stores a switch row's value. */
    fun setToggle(key: SettingKey, checked: Boolean) {
        // Keys that are not switch rows, such as PUSH_NOTIFICATIONS, have no entry in toggleKeys,
        // so the call stores nothing for them.
        toggleKeys[key]?.let { dataStoreManager.setBoolean(it, checked) }
    }

    /**
     * An unset switch defaults to false for CONFIRM_CREATE and to true for the other two. With no
     * stored values, the rows show CONFIRM_CREATE off and CHAT_VOICE and AUTO_SEND_VOICE_INPUT on.
     * The map is rebuilt on every preference change.
     */
    private val toggles: Flow<Map<SettingKey, Boolean>> = dataStoreManager.dataStore().data.map { prefs ->
        toggleKeys.mapValues { (key, prefKey) -> prefs[prefKey] ?: (key != SettingKey.CONFIRM_CREATE) }
    }

    /**
     * combine emits only after each of the five flows has produced a value, then again on any
     * change. Grouping them lets items combine just three sources.
     */
    private val stored = combine(
        dataStoreManager.languageFlow,
        dataStoreManager.keepContentMonths,
        dataStoreManager.sortChoice,
        dataStoreManager.translationEngine,
        dataStoreManager.notificationsEnabled,
    ) { language, months, sort, engine, notifications ->
        Stored(language, months, sort, engine, notifications)
    }

    /**
     * The whole list is rebuilt whenever the stored values, the switches or the user state change.
     * categoryRes is set only on the row that opens each group: language, voice input, translation
     * service, sort order, notifications and privacy.
     */
    val items: Flow<List<ItemModel>> = combine(stored, toggles, CreditRepository.currentUserState) { s, t, user ->
        val version = runCatching {
            // The version is looked up on every rebuild. A lookup failure becomes null through
            // runCatching, as does a missing versionName, and leaves the version row without a
            // title.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        // Subtitles are derived here. An engine stored as "NONE" shows none. The sort value must
        // be a SortChoiceEnum constant name, and its ordinal indexes labelResIds, so that array
        // has to follow the enum's order. Months above zero use the plural, so 3 gives the plural
        // string formatted with 3; 0 or less shows the keep-forever text. No user shows "0"
        // credits.
        listOf(
            ItemModel(SettingKey.APP_LANGUAGE, subtitle = s.language, icon = R.drawable.flag_24px, categoryRes = R.string.settings_category_general),
            ItemModel(SettingKey.CONFIRM_CREATE, titleRes = R.string.settings_confirm_create, icon = R.drawable.icon_chip, checked = t.getValue(SettingKey.CONFIRM_CREATE)),
            ItemModel(SettingKey.CHAT_VOICE, titleRes = R.string.settings_chat_voice, icon = R.drawable.icon_speaker, checked = t.getValue(SettingKey.CHAT_VOICE)),
            ItemModel(SettingKey.AUTO_SEND_VOICE_INPUT, titleRes = R.string.settings_auto_send_voice_input, icon = R.drawable.icon_mic, checked = t.getValue(SettingKey.AUTO_SEND_VOICE_INPUT)),
            ItemModel(SettingKey.VOICE_INPUT, titleRes = R.string.settings_voice_input, icon = R.drawable.icon_mic, categoryRes = R.string.settings_category_voice),
            ItemModel(SettingKey.TEXT_TO_SPEECH, titleRes = R.string.settings_text_to_speech, icon = R.drawable.icon_speaker),
            ItemModel(SettingKey.TRANSLATION_SERVICE, titleRes = R.string.settings_translation_service, subtitle = s.engine.takeUnless { it == "NONE" }, icon = R.drawable.flag_24px, categoryRes = R.string.settings_category_translation),
            ItemModel(SettingKey.GOOGLE_TRANSLATE_DOWNLOADS, titleRes = R.string.settings_languages, icon = R.drawable.flag_24px),
            ItemModel(SettingKey.SORT_CONTENT_BY, titleRes = R.string.settings_sort_content_by, subtitle = context.getString(SortOptions.labelResIds[SortChoiceEnum.valueOf(s.sort).ordinal]), icon = R.drawable.ic_sort, categoryRes = R.string.settings_category_storage),
            ItemModel(SettingKey.STORAGE_MONTHS, titleRes = R.string.settings_storage_months, subtitle = context.resources.getQuantityString(R.plurals.settings_months, s.months, s.months).takeIf { s.months > 0 } ?: context.getString(R.string.settings_keep_forever), icon = R.drawable.icon_delete),
            ItemModel(SettingKey.STORAGE_DELETE_ALL_CHAT, titleRes = R.string.settings_delete_all_chat, icon = R.drawable.icon_delete),
            ItemModel(SettingKey.STORAGE_DELETE_ALL_WRITING, titleRes = R.string.settings_delete_all_writing, icon = R.drawable.icon_delete),
            ItemModel(SettingKey.PUSH_NOTIFICATIONS, titleRes = R.string.settings_push_notifications, icon = R.drawable.notification_icon, checked = s.notifications, categoryRes = R.string.settings_category_account),
            ItemModel(SettingKey.CREDITS, titleRes = R.string.settings_credits, subtitle = (user?.credits ?: 0L).toString(), icon = R.drawable.ic_credits),
            ItemModel(SettingKey.PRIVACY, titleRes = R.string.settings_privacy, icon = R.drawable.ic_error_outline, categoryRes = R.string.settings_category_about),
            ItemModel(SettingKey.USER_POLICY, titleRes = R.string.settings_user_policy, icon = R.drawable.ic_error_outline),
            ItemModel(SettingKey.OPEN_AI_SERVERS, titleRes = R.string.settings_open_ai_servers, icon = R.drawable.ic_error_outline),
            ItemModel(SettingKey.VERSION, title = version, subtitle = context.getString(R.string.settings_version), icon = R.drawable.icon_chip),
        )
    }

    /**
     * One snapshot of the five stored values, passed from stored to items.
     */
    private class Stored(val language: String, val months: Int, val sort: String, val engine: String, val notifications: Boolean)

    /**
     * toggleKeys drives both reading in toggles and writing in setToggle. Any row that reads its
     * switch with t.getValue must have a key here, because getValue throws on a missing key.
     */
    companion object {
        /** Where the switch rows are stored. */
        @JvmField
        val toggleKeys = mapOf(
            SettingKey.CONFIRM_CREATE to booleanPreferencesKey("confirm_create"),
            SettingKey.CHAT_VOICE to booleanPreferencesKey("chat_voice"),
            SettingKey.AUTO_SEND_VOICE_INPUT to booleanPreferencesKey("auto_send_voice_input"),
        )
    }
}
