package unnamed

/** Analytics record of one translation. */
data class TranslationAnalyticsEvent(
    val userId: String,
    val engine: String,
    val characters: Long,
    val targetLanguage: String,
    val sourceLanguage: String,
    val tokens: Long,
)
