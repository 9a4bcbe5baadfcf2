package ai.coaching.advise.gurus.global

import android.content.ComponentName
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.SingletonComponentImpl

/**
 * The app under Robolectric. The host cannot bind Firebase Sessions' lifecycle service (it would hand
 * the library a null binder, whose NPE on a Firebase thread ends the test JVM), so that service is
 * declared unbindable, as on a device where the bind fails; ML Kit is initialised as its provider does.
 */
class TestGurusApp : GurusApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
        // With application meta-data in the manifest, the host leaves the app's process name empty,
        // which a device's package manager fills in (WorkManager runs work only in the app's process).
        base.applicationInfo.processName = base.applicationInfo.processName ?: base.packageName
    }

    // The host starts ML Kit's init provider before the app's onCreate; Robolectric starts no
    // providers, so ML Kit is initialised here as that provider does (once per process).
    // Each test's app stands for a new process, so the app's component starts anew with it
    // instead of keeping the previous test's context, database and billing receiver.
    override fun onCreate() {
        MlKitContext.initializeIfNeeded(this)
        SingletonComponentImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}

/**
 * A device with Google Play services (and no Play Store app), for the tests of the jobs that the app
 * offers only there (credits, in-app review); this host has no Play services, so the app's check for
 * it would end them at once.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesDevice {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
