package ai.coaching.advise.gurus.translate

/**
 * State of the translate screen: the latest translation, whether a language is being translated
 * to, the preferred language and the chat response the translation is about.
 */
data class TranslateData(
    val translatedText: String?,
    val isLoading: Boolean,
    val preferredLang: String?,
    val chatResponse: Boolean,
) {
    /** The text shown as the translation. */
    val translation: String get() = translatedText.orEmpty()
}
