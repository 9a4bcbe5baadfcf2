package unnamed

import androidx.work.CoroutineWorker

// Runs doWork() and completes the worker's future with its result or with the failure.
internal suspend fun CoroutineWorker.runDoWork() {
    // Any throwable from doWork, cancellation included, goes into the future instead of being
    // thrown.
    try {
        val result = doWork()
        future.set(result)
    } catch (t: Throwable) {
        future.setException(t)
    }
}
