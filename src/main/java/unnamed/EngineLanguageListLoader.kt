/*
 * Builds the language list for one translation engine. engineName picks the engine, and the
 * repository supplies the languages, using a separate loader for Google Translate. Each language
 * becomes a LanguageOption, and the list is sorted and logged before it is returned.
 */
package unnamed

import ai.coaching.advise.gurus.translate.TranslateViewModel
import java.util.Locale

class EngineLanguageListLoader(
    private val engineName: String,
    private val viewModel: TranslateViewModel,
    private val currentLanguage: LanguageOption?,
    private val languageCodes: String
) {

    private lateinit var engine: TranslationEngine
    private lateinit var locale: Locale

    suspend fun load(): List<LanguageOption> {

        // valueOf throws IllegalArgumentException if engineName matches no constant.
        engine = TranslationEngine.valueOf(engineName)
        locale = Locale.getDefault()

        val languages =
            if (engine != TranslationEngine.GOOGLE_TRANSLATE)
                viewModel.translationRepository.loadLanguages()
            else
                viewModel.translationRepository.loadGoogleLanguages()

        val list = languages
            .map {

                // Current is matched by label, selected by exact code among the "||"-separated
                // codes (for example "en||fr" selects en and fr), and device default by the
                // locale's language.
                LanguageOption(
                    it.code,
                    it.label,
                    it.favorite,
                    currentLanguage?.label == it.label,
                    it.code in languageCodes.split("||"),
                    locale.language == it.code,
                    engine,
                )

            }
            .sortedWith(
                compareBy<LanguageOption>(
                    { it.isCurrent },
                    { it.engine == engine }
                )
            )
            .toList()

        AppLogger.tag("~!")
        AppLogger.log("SETTINGS VM state: $list")

        return list
    }
}
