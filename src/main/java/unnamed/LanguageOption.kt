package unnamed

import java.util.Locale

/**
 * One row of the translate language picker: a target language for [engine], with whether it is
 * the current choice, a favourite and the device language.
 */
data class LanguageOption(
    val code: String,
    val label: String,
    val favorite: Boolean,
    val isCurrent: Boolean,
    val isSelected: Boolean,
    val isDeviceLanguage: Boolean,
    val engine: TranslationEngine,
) {
    @JvmField
    val locale: Locale = Locale.forLanguageTag(code)

    /** The language tag sent to the translator. */
    val tag: String get() = locale.toLanguageTag()

    /** The language name shown to the user. */
    val language: String get() = label

    @JvmField
    val displayName: String = label

    /** Google Translate is addressed by language code, OpenAI by the English language name. */
    @JvmField
    val googleName: String = code

    @JvmField
    val openAiName: String = Locale.forLanguageTag(code).getDisplayLanguage(Locale.ENGLISH).ifBlank { label }

    /** A language is ready once it is chosen, so translating with it needs no confirmation. */
    @JvmField
    val isReady: Boolean = isCurrent
}
