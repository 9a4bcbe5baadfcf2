package unnamed

import java.util.Locale

/**
 * A language chosen for a translation: [translatedText] holds its code and [languageTag] its name.
 * [fromTranslationService] is true when the language comes from the translation service's list
 * (a downloaded model or the picker).
 */
class TranslatedText(
    val translatedText: String,
    val languageTag: String = Locale(translatedText, "").displayName,
    val fromTranslationService: Boolean = false,
) : LanguageItem(languageTag, translatedText, fromTranslationService) {
    val languageCode: String get() = code
    val text: String get() = translatedText

    override fun toString(): String =
        "TranslatedText(translatedText=$translatedText, languageTag=$languageTag, fromTranslationService=$fromTranslationService)"
}
