package unnamed

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Locale

/**
 * A step of an in-app review request. [kind] 0 runs the [request] on the connection ([owner]);
 * [kind] 2 is the request itself for the review client ([owner]): it needs the Play Store review
 * service, which this build cannot bind, so it fails [source] with Review Error(-1).
 */
class ReviewRunnable(
    private val owner: Any?,
    private val source: TaskCompletionSource<Any>,
    private val request: Any?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (request as Runnable).run()
            else -> {
                val errorCode = -1
                val description = (ReviewErrorCodes.messages[errorCode] ?: "") +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    ReviewErrorCodes.names[errorCode] + ")"
                val message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, description)
                source.trySetException(PlayReviewException(Status(errorCode, message)))
            }
        }
    }
}
