package ai.coaching.advise.gurus.more

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.NavigationActivity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/* What the More-tab tests share: opening the app on a tab, finding and tapping shown texts. */

/** Opens the app's NavigationActivity on [destination] (a deep-link key) the way routing does. */
fun openApp(destination: String): NavigationActivity {
    // Crashlytics' handler (installed at app start) ends the test JVM on any background failure;
    // the tests report such failures instead.
    Thread.setDefaultUncaughtExceptionHandler { thread, e ->
        System.err.println("Uncaught in ${thread.name}:")
        e.printStackTrace()
    }
    val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
        .putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", destination)
    val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
    idle()
    return activity
}

fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** The shown views under [root] whose text is [text]. */
fun findText(root: View, text: String): TextView? = when {
    root is TextView && root.text?.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { findText(root.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/** Taps the view showing [text] in the activity's window (or in an open dialog's). */
fun NavigationActivity.tap(text: String, root: View = window.decorView) {
    val view = findText(root, text) ?: error("No view shows \"$text\"")
    // A row's text is tapped through the row that listens for the tap.
    val target = generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view
    target.performClick()
    idle()
}

val NavigationActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The screen the navigation host shows now. */
val NavigationActivity.screen: Fragment
    get() = navHost.childFragmentManager.primaryNavigationFragment ?: navHost.childFragmentManager.fragments.first()

/** Keeps the analytics events the app logs (FirebaseAnalytics.logEvent), for the tests to read. */
@Implements(FirebaseAnalytics::class)
class AnalyticsRecorder {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    companion object {
        @JvmField
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}

/** Waits (real time, running the main looper) until [done] holds, for work on background threads. */
fun waitFor(done: () -> Boolean) {
    repeat(300) {
        if (done()) return
        Thread.sleep(100)
        idle(1)
    }
}

