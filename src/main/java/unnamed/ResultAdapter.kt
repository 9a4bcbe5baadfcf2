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

    /** Takes the credit figures of [request]. */
    fun bind(request: TranslateRequest) {
        credits = request.usersCredits
        cost = request.estimatedCredits
        hasEnoughCredits = request.hasEnoughCredits
    }
}
