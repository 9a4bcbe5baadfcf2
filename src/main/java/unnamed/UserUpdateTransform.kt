package unnamed

import ai.coaching.advise.gurus.models.AppUser
import androidx.navigation.NavController
import kotlin.coroutines.Continuation

/**
 * NavigationActivity's event-flow transform ([kind] 0): the update info, the current user and the
 * navigation controller become one UserUpdate; null while any of them is missing. [completion]
 * is the caller's continuation slot (always null).
 */
class UserUpdateTransform(private val kind: Int, private val completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(updateInfo: Any?, user: Any?, navController: Any?): Any? {
        val info = updateInfo as AppVersionInfo? ?: return null
        val appUser = user as AppUser? ?: return null
        val controller = navController as NavController? ?: return null
        // The primary count is the minimum supported version: above the app's own it forces the update.
        val plan = PlanInfo(info.active, info.minVersionCode, info.latestVersionCode, info.title, info.message)
        return UserUpdate(plan, appUser, controller)
    }
}
