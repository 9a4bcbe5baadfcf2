package ai.coaching.advise.gurus.global

import android.content.ComponentName
import android.content.Context
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric. The host cannot bind Firebase Sessions' lifecycle service (it would hand
 * the library a null binder, whose NPE on a Firebase thread ends the test JVM), so that service is
 * declared unbindable, as on a device where the bind fails; ML Kit is initialised as its provider does.
 */
class TestGurusApp : GurusApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
    }

    // The host starts ML Kit's init provider before the app's onCreate; Robolectric starts no
    // providers, so ML Kit is initialised here as that provider does (once per process).
    override fun onCreate() {
        MlKitContext.initializeIfNeeded(this)
        super.onCreate()
    }
}
