package unnamed

import ai.coaching.advise.gurus.global.RemoveOldContentWorker
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Creates the app's workers that take more than a context: [RemoveOldContentWorker] gets the
 * settings ([DataStoreManager]) and the content DAO. Other workers fall back to WorkManager's
 * default construction (null).
 */
class AppWorkerFactory : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        RemoveOldContentWorker::class.java.name -> RemoveOldContentWorker(
            appContext,
            workerParameters,
            SingletonComponentImpl.get(appContext).appRepositoryProvider.get(),
            SingletonComponentImpl.get(appContext).appDaoProvider.get()
        )
        else -> null
    }
}
