package unnamed

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * A step of an in-app review request. [kind] 0 runs the [request] on the connection ([owner]);
 * [kind] 2 is the request itself for the review client ([owner]): the served play-review library
 * asks the Play Store's review service, and its answer completes [source].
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
            else -> (owner as ReviewClient).manager.requestReviewFlow().addOnCompleteListener {
                if (it.isSuccessful) source.trySetResult(it.result) else source.trySetException(it.exception!!)
            }
        }
    }
}
