package unnamed

import java.util.Locale

/** String helpers the Java callers (ChatViewUpdater) reach as statics. */
object StringExtensions {
    /** [text] with its first letter upper-cased and the rest unchanged, e.g. ada gives Ada. */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
