package unnamed

/**
 * Play review error codes (com.google.android.play.core.review.model.ReviewErrorCode and its
 * description table in the review library): [messages] and constant [names] by code.
 */
object ReviewErrorCodes {
    @JvmField
    val messages: Map<Int, String> = hashMapOf(
        -1 to "The Play Store app is either not installed or not the official version.",
        -2 to "Call first requestReviewFlow to get the ReviewInfo.",
        -100 to "Retry with an exponential backoff. Consider filing a bug if fails consistently.",
    )

    @JvmField
    val names: Map<Int, String> = hashMapOf(
        -1 to "PLAY_STORE_NOT_FOUND",
        -2 to "INVALID_REQUEST",
        -100 to "INTERNAL_ERROR",
    )
}
