package unnamed

/** The languages the app itself can be shown in, in the order the app language picker lists them. */
object LanguageCatalog {
    @JvmField
    val codes: List<String> = listOf("en", "es", "fr", "de", "pt", "it", "nl", "ko", "ja")
}
