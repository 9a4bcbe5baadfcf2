package unnamed

import kotlinx.coroutines.Job

/** Coroutine starters the compiled callbacks call. */
object Coroutines {
    /** Runs [task] in [owner]'s lifecycle scope after [delayMillis]; the job can cancel it. */
    @JvmStatic
    fun launchDelayed(owner: LifecycleScopeOwner, delayMillis: Long, task: HideViewsTask): Job =
        launchDelayed(owner, delayMillis) { task.run() }
}
