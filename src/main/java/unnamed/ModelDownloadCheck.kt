/*
 * Asks the model manager registered for TranslationModel whether the configured model is
 * downloaded, suspending until its Task completes.
 */
package unnamed

import unnamed.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Provider
import kotlinx.coroutines.tasks.await

internal class ModelDownloadCheck(
    private val downloader: TranslationRepository,
    private val model: TranslationModel
) {
    suspend fun check(): Boolean {
        val registry = downloader.modelRegistry
        val model = this.model
        Preconditions.checkNotNull(model, "RemoteModel cannot be null")
        // The provider is looked up by the TranslationModel class; a missing entry fails the null
        // check.
        val provider = Preconditions.checkNotNull(
            registry.providers[TranslationModel::class.java] as Provider<*>?
        )
        val task: Task<Boolean> = (provider.get() as ModelManager).isModelDownloaded(model)
        // await rethrows the task's failure.
        return task.await()
    }
}
