package unnamed

import android.content.Context
import javax.inject.Provider

/**
 * The app's singleton component (what Hilt generates as the SingletonC implementation): one per
 * process, it creates each app-wide object once and hands it out through its providers, from which
 * the fragments and activities are injected.
 */
class SingletonComponentImpl private constructor(context: Context) {

    private val dataStoreManager by lazy { DataStoreManager(context) }
    private val textToSpeechEngine by lazy { TextToSpeechEngine(context) }
    // Waits for TranslationRepository (voice; still left out of the build). Then uncomment:
    // private val translationRepository by lazy {
    //     TranslationRepository(ChatFunctions, dataStoreManager, ItemRepository(), context)
    // }

    @JvmField
    val appRepositoryProvider: Provider<DataStoreManager> = Provider { dataStoreManager }

    @JvmField
    val conversationRepositoryProvider: Provider<TextToSpeechEngine> = Provider { textToSpeechEngine }

    // Waits for TranslationRepository (voice; still left out of the build). Then uncomment:
    // @JvmField
    // val translationRepositoryProvider: Provider<TranslationRepository> = Provider { translationRepository }

    @JvmField
    val contextRepositoryProvider: Provider<Context> = Provider { context }

    companion object {
        @Volatile
        private var instance: SingletonComponentImpl? = null

        /** The process's component, created on first use from the application context. */
        @JvmStatic
        fun get(context: Context): SingletonComponentImpl =
            instance ?: synchronized(this) {
                instance ?: SingletonComponentImpl(context.applicationContext).also { instance = it }
            }
    }
}
