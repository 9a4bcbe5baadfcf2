package unnamed

import java.util.Locale

/**
 * One row of the voice input language picker: a speech language ([languageCode], a BCP-47 tag),
 * its [name] in that language, and whether voice input listens in it.
 */
data class VoiceLanguage(
    @JvmField val languageCode: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
) {
    companion object {
        /** The languages the picker offers. */
        @JvmField
        val SPEECH_LANGUAGES: List<String> = listOf(
            "en-US", "en-GB", "de-DE", "fr-FR", "es-ES", "it-IT", "pt-BR", "nl-NL", "pl-PL",
            "tr-TR", "ru-RU", "uk-UA", "ar-SA", "hi-IN", "ja-JP", "ko-KR", "zh-CN",
        )

        /** The picker rows, with the languages in [enabledCodes] switched on. */
        @JvmStatic
        fun rows(enabledCodes: Collection<String>): List<VoiceLanguage> =
            SPEECH_LANGUAGES.map { code ->
                val locale = Locale.forLanguageTag(code)
                val name = locale.getDisplayName(locale)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
                VoiceLanguage(code, name, code in enabledCodes)
            }
    }
}
