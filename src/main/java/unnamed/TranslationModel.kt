package unnamed

import com.google.firebase.inject.Provider
import com.google.mlkit.common.model.RemoteModel
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.TranslateRemoteModelManager

/** An offline translation model (ML Kit's TranslateRemoteModel). */
typealias TranslationModel = TranslateRemoteModel

/** The manager of translation models that RemoteModelManager hands each call to. */
typealias ModelManager = RemoteModelManagerInterface<TranslationModel>

/**
 * The model managers by model class, as RemoteModelManager keeps them: each provider yields the
 * manager for its class of remote models.
 */
class ModelRegistry(
    val providers: Map<Class<out RemoteModel>, Provider<out RemoteModelManagerInterface<*>>>
) {
    companion object {
        /** The registry with the translation model manager. */
        @JvmStatic
        val translation: ModelRegistry by lazy {
            ModelRegistry(mapOf(TranslationModel::class.java to Provider { TranslateRemoteModelManager }))
        }
    }
}

object LocaleUtils {
    /** Every language code the offline translator knows. */
    @JvmStatic
    fun getAllLanguages(): List<String> = TranslateLanguage.getAllLanguages()
}
