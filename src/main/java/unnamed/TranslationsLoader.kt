package unnamed

/**
 * Loads the languages the translation repository can translate into on the device (its
 * downloaded models, as [TranslatedText]); null when loading fails.
 */
class TranslationsLoader(private val translationRepository: TranslationRepository) {
    suspend fun run(): List<TranslatedText>? =
        runCatching { translationRepository.loadModelState() }
            .onFailure { Logger.error(it) }
            .getOrNull()
}
