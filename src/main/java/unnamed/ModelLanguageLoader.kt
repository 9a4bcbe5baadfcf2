/*
 * Lists the translation models already downloaded as display-ready states, publishes that list to
 * the repository's state flow and also returns it. It throws when no TranslationModel provider is
 * registered.
 */
package unnamed

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Provider
import java.util.Locale
import kotlinx.coroutines.tasks.await

suspend fun loadModelState(repository: LanguageRepository): List<DownloadModelState> {
    val provider = repository.modelRegistry.providers[TranslationModel::class.java] as Provider<*>?
    Preconditions.checkNotNull(provider)
    val task: Task<*> = (provider!!.get() as ModelManager).getDownloadedModels()

    @Suppress("UNCHECKED_CAST")
    val downloadedModels = task.await() as Iterable<TranslationModel>
    val modelStates =
        downloadedModels.map { model ->
            val displayName = Locale(model.language, "").displayName
            val languageCode = model.language
            DownloadModelState(displayName, languageCode, true)
        }

    // When two models share a language code, the first one seen is kept, and sorting happens after
    // this deduplication.
    val sortedList =
        modelStates
            .distinctBy { it.languageCode }
            .sortedWith(SortComparators(10))

    repository.stateFlow.publish(sortedList)

    return sortedList
}
