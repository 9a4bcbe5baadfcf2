/*
 * Returns the repository's translations, or an empty list when loading yields null.
 */
package unnamed

class TranslationListFetcher(private val translationRepository: TranslationRepository) {
    suspend operator fun invoke(): List<TranslatedText> =
        CoroutineUtils.runSuspend { TranslationsLoader(translationRepository).run() } ?: listOf()
}
