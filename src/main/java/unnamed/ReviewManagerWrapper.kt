package unnamed

/** In-app review manager (com.google.android.play.core.review.ReviewManager implementation) over [client]. */
open class ReviewManagerWrapper(@JvmField val client: ReviewClient)
