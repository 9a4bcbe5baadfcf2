package unnamed

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.internal.zzw

/**
 * Client of the Play Store in-app review service (review zzi) for [packageName]. The [connection]
 * exists where the official Play Store app is installed, as the served play-review library
 * decides; without it every request fails at once with Review Error(-1). A request hands on to
 * the served library's [manager].
 */
open class ReviewClient(context: Context) {

    @JvmField
    val packageName: String = context.packageName

    @JvmField
    val manager: ReviewManager = ReviewManagerFactory.create(context)

    @JvmField
    val connection: ReviewConnection? = if (zzw.zza(context)) ReviewConnection(logger) else null

    companion object {
        @JvmField
        val logger = PlayLogger("ReviewService")
    }
}
