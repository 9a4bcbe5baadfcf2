package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

/** A failed Play review request (com.google.android.play.core.review.ReviewException) with its [status]. */
class PlayReviewException(status: Status) : ApiException(status)
