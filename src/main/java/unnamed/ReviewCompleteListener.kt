package unnamed

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task

/**
 * Result of the in-app review request made by [activity]: a failure (such as Review Error(-1)
 * when the Play Store is missing) is logged and the app goes on without a review; a review
 * info launches the review flow.
 */
class ReviewCompleteListener(private val activity: Activity) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            Logger.info("requestInAppReview succeeded in ${activity.javaClass.simpleName}")
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, task.result as ReviewInfo)
        } else {
            Logger.logThrowable("requestInAppReview failed", task.exception)
        }
    }
}
