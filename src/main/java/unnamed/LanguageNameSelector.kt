package unnamed

/** The shown name of a language. */
object LanguageNameSelector : (TranslatedText) -> CharSequence {
    override fun invoke(language: TranslatedText): CharSequence = language.name
}
