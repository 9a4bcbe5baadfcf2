package unnamed

import ai.coaching.advise.gurus.storage.room.AppDatabase
import android.content.Context
import androidx.room.Room
import javax.inject.Provider

/**
 * The app's singleton component (what Hilt generates as the SingletonC implementation): one per
 * process, it creates each app-wide object once and hands it out through its providers, from which
 * the fragments and activities are injected.
 */
class SingletonComponentImpl private constructor(context: Context) {

    private val dataStoreManager by lazy { DataStoreManager(context) }
    private val textToSpeechEngine by lazy { TextToSpeechEngine(context) }
    private val database by lazy { Room.databaseBuilder(context, AppDatabase::class.java, "gurus_database").build() }
    private val others = HashMap<Class<*>, Any>()
    private val translationRepository by lazy {
        TranslationRepository(ChatFunctions, dataStoreManager, ItemRepository(), context)
    }

    @JvmField
    val appRepositoryProvider: Provider<DataStoreManager> = Provider { dataStoreManager }

    @JvmField
    val conversationRepositoryProvider: Provider<TextToSpeechEngine> = Provider { textToSpeechEngine }

    @JvmField
    val translationRepositoryProvider: Provider<TranslationRepository> = Provider { translationRepository }

    @JvmField
    val contextRepositoryProvider: Provider<Context> = Provider { context }

    @JvmField
    val appDaoProvider: Provider<AppDao> = Provider { database.appDao() }

    /**
     * The app-wide object of [type]: the ones above, else one made once through its (Context) or
     * no-argument constructor.
     */
    fun provide(type: Class<*>): Any = when {
        type.isAssignableFrom(Context::class.java) || type.isInstance(contextRepositoryProvider.get()) ->
            contextRepositoryProvider.get()
        type == DataStoreManager::class.java -> appRepositoryProvider.get()
        type == TextToSpeechEngine::class.java -> conversationRepositoryProvider.get()
        type == TranslationRepository::class.java -> translationRepositoryProvider.get()
        type == AppDatabase::class.java -> database
        type.isAssignableFrom(AppDao::class.java) -> appDaoProvider.get()
        else -> synchronized(others) {
            others.getOrPut(type) {
                type.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(Context::class.java)) }
                    ?.newInstance(contextRepositoryProvider.get())
                    ?: type.getConstructor().newInstance()
            }
        }
    }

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
