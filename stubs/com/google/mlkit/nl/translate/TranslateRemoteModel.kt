// Stand-in for ML Kit translate's com.google.mlkit.nl.translate.TranslateRemoteModel (not served):
// Builder(language).build() and language (getLanguage()), plus an in-process manager that remembers which
// translation models count as downloaded (the real one is registered with RemoteModelManager).
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModel
import com.google.mlkit.common.sdkinternal.ModelType
import com.google.mlkit.common.sdkinternal.model.BaseModel
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface
import java.util.Collections

class TranslateRemoteModel private constructor(val language: String) :
    RemoteModel(null, BaseModel.TRANSLATE, ModelType.TRANSLATE) {

    // A base model carries no cloud name, so the language tells the models apart.
    override fun equals(other: Any?) = other is TranslateRemoteModel && other.language == language

    override fun hashCode() = language.hashCode()

    class Builder(private val language: String) {
        fun build(): TranslateRemoteModel = TranslateRemoteModel(language)
    }
}

/** Keeps the set of downloaded translation models in this process. English is always there, as on a device. */
object TranslateRemoteModelManager : RemoteModelManagerInterface<TranslateRemoteModel> {
    private val downloaded: MutableSet<String> = Collections.synchronizedSet(linkedSetOf(TranslateLanguage.ENGLISH))

    override fun deleteDownloadedModel(model: TranslateRemoteModel): Task<Void> {
        downloaded.remove(model.language)
        return Tasks.forResult(null)
    }

    override fun download(model: TranslateRemoteModel, conditions: DownloadConditions): Task<Void> {
        downloaded.add(model.language)
        return Tasks.forResult(null)
    }

    override fun getDownloadedModels(): Task<Set<TranslateRemoteModel>> =
        Tasks.forResult(synchronized(downloaded) { downloaded.map { TranslateRemoteModel.Builder(it).build() }.toSet() })

    override fun isModelDownloaded(model: TranslateRemoteModel): Task<Boolean> =
        Tasks.forResult(downloaded.contains(model.language))
}
