package ai.coaching.advise.gurus.global

import android.content.ComponentName
import android.content.Context
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric. The host cannot bind Firebase Sessions' lifecycle service (it would hand
 * the library a null binder, whose NPE on a Firebase thread ends the test JVM), so that service is
 * declared unbindable, as on a device where the bind fails.
 */
class TestGurusApp : GurusApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
    }
}
