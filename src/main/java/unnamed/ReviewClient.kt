package unnamed

import android.content.Context

/**
 * Client of the Play Store in-app review service (review zzi) for [packageName]. The app has no
 * binding to the Play Store service, so [connection] is null and every request fails at once with
 * Review Error(-1) (Play Store not found).
 */
open class ReviewClient(context: Context) {

    @JvmField
    val packageName: String = context.packageName

    @JvmField
    val connection: ReviewConnection? = null

    companion object {
        @JvmField
        val logger = PlayLogger("ReviewService")
    }
}
