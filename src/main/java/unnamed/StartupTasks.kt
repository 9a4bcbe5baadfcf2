package unnamed

import ai.coaching.advise.gurus.global.GurusApp
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

/**
 * App start, on Main: applies the stored theme choice (LIGHT, DARK, else follow the system) before
 * the first activity draws. [completion] is the caller's continuation slot (always null).
 */
class MainStartupTask(
    private val app: Application,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val choice = DataStoreManager(app.applicationContext).choiceFlow.first()
        AppCompatDelegate.setDefaultNightMode(
            when (choice) {
                "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
                "DARK" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}

/** App start, on IO: the launch bookkeeping of runAppStartup (failures are reported, not thrown). */
class StartupTask(
    private val app: GurusApp,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runAppStartup(app)
    }
}

/** App start, on IO: fetches and activates Remote Config so later reads see current values. */
class SecondaryStartupTask(
    private val app: Application,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activated = runCatching { FirebaseRemoteConfig.getInstance().fetchAndActivate().await() }
            .onFailure { AppLogger.report(it) }
            .getOrNull()
        AppLogger.tag("Startup")
        AppLogger.debug("Remote config activated=$activated")
    }
}
