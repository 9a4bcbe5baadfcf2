package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * NavigationActivity's startup: fetches the app update info from Remote Config into the
 * activity's state. [completion] is the caller's continuation slot (always null).
 */
class NavigationStartupJob(
    private val activity: NavigationActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppUpdateInfoFetcher.fetchAppUpdateInfo(scope, activity)
    }
}
