/*
 * Wraps worker.execute() so callers run it through a suspending invoke call.
 */
package unnamed

class WorkerSuspendJob(
    private val worker: Worker
) {
    suspend operator fun invoke() {
        worker.execute()
    }
}
