/*
 * Sealed states a translation moves through; every state but idle names its target language and
 * the mode that asked, which is null when none was given.
 */
package unnamed

/** Progress of the current translation in TranslationRepository. */
sealed class TranslationRepositoryEvent

/** No translation is running. */
object TranslationIdle : TranslationRepositoryEvent()

data class TranslationLoading(
    val language: LanguageItem,
    val mode: TranslationMode?,
) : TranslationRepositoryEvent()

/**
 * Carries both the thrown error and a separate message string.
 */
data class TranslationError(
    val error: Throwable,
    val message: String,
    val language: LanguageItem,
    val mode: TranslationMode?,
) : TranslationRepositoryEvent()

data class TranslationSuccess(
    val text: String,
    val language: LanguageItem,
    val mode: TranslationMode?,
) : TranslationRepositoryEvent()
