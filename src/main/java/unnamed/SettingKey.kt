package unnamed

/** The rows of the settings list; SettingsAdapter renders and SettingsFragmentAction routes them by key. */
enum class SettingKey {
    APP_LANGUAGE,
    LIVE_VOICE,
    SELECT_PERSONALITY,
    CREATE_PERSONALITY,
    CONFIRM_CREATE,
    CHAT_VOICE,
    AUTO_SEND_VOICE_INPUT,
    VOICE_INPUT,
    TEXT_TO_SPEECH,
    TRANSLATION_SERVICE,
    GOOGLE_TRANSLATE_DOWNLOADS,
    SORT_CONTENT_BY,
    STORAGE_MONTHS,
    STORAGE_DELETE_ALL_CHAT,
    STORAGE_DELETE_ALL_WRITING,
    PUSH_NOTIFICATIONS,
    CREDITS,
    PRIVACY,
    USER_POLICY,
    OPEN_AI_SERVERS,
    VERSION,
}
