package unnamed

/** Analytics record of one spoken text: the voice's language, the text length and the device language. */
data class AnalyticsEvent(
    val voiceLanguage: String,
    val characters: String,
    val deviceLanguage: String,
)
