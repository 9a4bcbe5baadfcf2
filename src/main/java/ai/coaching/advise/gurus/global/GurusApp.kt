/*
 * Builds the app-wide objects when the process starts, then starts the background services.
 * onCreate first takes the data store and text-to-speech engine from the singleton component;
 * views such as EditRailView read the engine through the application context. It then starts the
 * Firebase services, logging and the loader registry. Three startup tasks run as coroutines on a
 * shared scope, a daily cleanup is scheduled with WorkManager, and the speech engine is created
 * last.
 */
package ai.coaching.advise.gurus.global

import android.speech.tts.TextToSpeech
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AnalyticsHelper
import unnamed.AppContext
import unnamed.AppInfo
import unnamed.AppLoader
import unnamed.AppLoaderFactory
import unnamed.AppWorkerFactory
import unnamed.ConfigUpdateHandler
import android.app.Application
import unnamed.DataStoreManager
import unnamed.FirebaseEventLogger
import unnamed.LoaderProvider
import unnamed.LoaderRegistry
import unnamed.MainStartupTask
import unnamed.PlantDebugTree
import unnamed.SecondaryStartupTask
import unnamed.SingletonComponentImpl
import unnamed.StartupTask
import unnamed.SuccessListenerAdapter
import unnamed.TextToSpeechEngine
import unnamed.TokenCallback

open class GurusApp : Application(), LoaderProvider, Configuration.Provider {

    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var textToSpeech: TextToSpeechEngine
    lateinit var appContext: AppContext
    lateinit var dataStoreManager: DataStoreManager

    /**
     * SupervisorJob lets one failing startup task end without cancelling the others. Nothing here
     * cancels the scope, so it lasts as long as the process.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Built only on first access, which in this class is the LoaderRegistry.install call in
     * onCreate.
     */
    private val loader: AppLoader by lazy(AppLoaderFactory(this, 9))

    /** WorkManager starts on demand with this configuration: its factory builds the app's workers. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(AppWorkerFactory()).build()

    override fun onCreate() {
        super.onCreate()

        // The app-wide objects come from the app's one component (no Hilt code generation here).
        val component = SingletonComponentImpl.get(this)
        // These lateinit fields must be set before anything reads them. Assigning them first in
        // onCreate makes them ready for the later steps and for any view built afterwards.
        dataStoreManager = component.appRepositoryProvider.get()
        textToSpeech = component.conversationRepositoryProvider.get()
        appContext = AppContext(this)
        analyticsHelper = AnalyticsHelper()

        // Firebase is initialised before the analytics, crashlytics, messaging and remote-config
        // calls below use it.
        FirebaseApp.initializeApp(applicationContext)
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        // The token arrives asynchronously, and the listener runs only if fetching it succeeds.
        Firebase.messaging.token.addOnSuccessListener(SuccessListenerAdapter(0, TokenCallback(this, 6)))

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.addOnConfigUpdateListener(ConfigUpdateHandler(remoteConfig, 0))

        // Register the logging tree
        Timber.plant(PlantDebugTree())

        LoaderRegistry.install(this, loader)

        // Main.immediate runs the first task at once on the current main thread, up to its first
        // suspension. The other two tasks run on the scope's IO threads.
        scope.launch(Dispatchers.Main.immediate, block = MainStartupTask(this, null))
        scope.launch(block = StartupTask(this, null))
        scope.launch(block = SecondaryStartupTask(this, null))

        // Old content is removed once a day (the first run a day after the first start).
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            REMOVE_OLD_CONTENT_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<RemoveOldContentWorker>(1, TimeUnit.DAYS)
                .setInitialDelay(1, TimeUnit.DAYS)
                .build()
        )

        // Start the text to speech engine
        val engine = textToSpeech
        // TextToSpeech connects to the engine asynchronously and reports readiness later through
        // the engine's init listener.
        engine.tts = TextToSpeech(engine.context, engine.initListener)

        AppInfo.start(FirebaseEventLogger())
    }

    companion object {
        /** The unique name of the periodic old-content removal. */
        const val REMOVE_OLD_CONTENT_WORK = "remove_old_content"
    }
}
