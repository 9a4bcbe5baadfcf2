package unnamed

/** Where a translation was asked for. Translations of a question being written are not stored on an item. */
enum class TranslationMode {
    CHAT_ANSWER,
    HISTORY_ITEM,
    CREATE_FRAGMENT_QUESTION
}

/** The screen that asks for a translation, told the outcome through the repository's events. */
typealias TranslationCaller = TranslationMode
