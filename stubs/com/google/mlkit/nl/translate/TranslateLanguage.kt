// Stand-in for ML Kit translate's com.google.mlkit.nl.translate.TranslateLanguage (not served):
// the language codes ML Kit translates between, and getAllLanguages().
package com.google.mlkit.nl.translate

object TranslateLanguage {
    const val ENGLISH = "en"

    private val ALL = listOf(
        "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
        "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
        "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
        "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"
    )

    @JvmStatic
    fun getAllLanguages(): List<String> = ALL
}
