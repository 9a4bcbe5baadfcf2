/*
 * Each invoke builds a new NavigationStartupJob for the held activity and suspends in it with the
 * caller's scope, so the startup work finishes before invoke returns.
 */
package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NavigationActivity's launched startup work (NavigationBindingProvider kind 3): the same as NavigationStartupJob. */
class NavigationStartupBlock(
    private val activity: NavigationActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NavigationStartupJob(activity, null).invoke(scope)
    }
}
