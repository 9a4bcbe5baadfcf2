package unnamed

import java.util.Locale

internal class LanguageListLoader(private val languageSource: TranslationRepository) {

    /**
     * Loads the languages with their display names and whether each one is already
     * in the translated list. The system language is appended after the sorted list.
     *
     * @return The sorted language items followed by the system language item
     */
    suspend fun load(): List<LanguageItem> {
        // Only the language part of the default locale is used, so the region is dropped and any
        // region counts as the same system language.
        val preferredLanguage = Locale.getDefault()
        val translatedLanguages = languageSource.loadModelState()
        // Get all available languages
        val languages = LocaleUtils.getAllLanguages()

        // Creates the system language item.
        val systemLanguageItem = LanguageItem(
            Locale(preferredLanguage.language, "").displayName,
            preferredLanguage.language,
            translatedLanguages.any { it.code == preferredLanguage.language }
        )

        // Adds the language code, its display name and whether it is already translated
        val list = languages.map {
            LanguageItem(
                Locale(it, "").displayName,
                it,
                translatedLanguages.any { model -> model.code == it }
            )
        }.filterNot { it.code == preferredLanguage.language } // Filters out the phone language as a duplicate of the system language.

        // distinctBy keeps the first item for each display name. The stable sort then moves
        // translated languages first without reordering the rest. The system item is appended
        // after both steps, so it is always last and never deduplicated.
        return list.distinctBy { it.displayName }.sortedWith(compareByDescending { it.isDownloaded }).plus(listOf(systemLanguageItem))
    }
}
