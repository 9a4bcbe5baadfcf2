package unnamed

/**
 * A language of the translate model list: its display name, code and whether its model is
 * downloaded on the device.
 */
open class LanguageItem(
    val displayName: String,
    val code: String,
    val isDownloaded: Boolean,
) {
    val name: String get() = displayName

    override fun equals(other: Any?): Boolean =
        other is LanguageItem && other.javaClass == javaClass &&
            other.displayName == displayName && other.code == code && other.isDownloaded == isDownloaded

    override fun hashCode(): Int = (displayName.hashCode() * 31 + code.hashCode()) * 31 + isDownloaded.hashCode()

    override fun toString(): String = "LanguageItem(displayName=$displayName, code=$code, isDownloaded=$isDownloaded)"
}
