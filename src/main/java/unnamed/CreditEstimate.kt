package unnamed

/**
 * The credit check before a translation: [first] the estimated credits, [second] the estimated
 * tokens, [third] the user's credits and [fourth] whether they cover the estimate.
 */
data class CreditEstimate(
    val first: Int,
    val second: Int,
    val third: Long,
    val fourth: Boolean,
)
