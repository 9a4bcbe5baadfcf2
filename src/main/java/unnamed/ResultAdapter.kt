package unnamed

/**
 * The translations shown on the translate screen, with the credit figures of the request they
 * answer: the user's [credits], the estimated [cost] and whether the credits cover it.
 */
class ResultAdapter : TextRowAdapter() {
    @JvmField
    var credits: Long = 0L

    @JvmField
    var cost: Long = 0L

    @JvmField
    var hasEnoughCredits: Boolean = true

    /** The text to translate. */
    @JvmField
    var text: String = ""

    /** The language code of [text], or null to detect it. */
    @JvmField
    var sourceLanguage: String? = null

    /** The language code to translate into, or null for the language chosen in the picker. */
    @JvmField
    var targetLanguage: String? = null

    /** Takes the credit figures of [request]. */
    fun bind(request: TranslateRequest) {
        credits = request.usersCredits
        cost = request.estimatedCredits
        hasEnoughCredits = request.hasEnoughCredits
        text = request.text
    }
}
