package unnamed

import ai.coaching.advise.gurus.global.LaunchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchActivity's startup: gives the activity its data store, then runs the splash animation,
 * which leads to the launch routing; the routing sets the activity's startupState, whose observer
 * opens NavigationActivity at the chosen destination. [completion] is the caller's continuation
 * slot (always null).
 */
class LaunchStartupJob(
    private val activity: LaunchActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dataStoreManager = DataStoreManager(activity.applicationContext)
        activity.LaunchSplashAnimation()
    }
}
