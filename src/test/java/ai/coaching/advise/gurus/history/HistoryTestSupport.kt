package ai.coaching.advise.gurus.history

import ai.coaching.advise.gurus.global.NavigationActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens the app on the history tab, as its deep link does. */
fun openHistoryTab(): NavigationActivity {
    ignoreFirebaseThreadFailures()
    val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
        .putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", "HISTORY_DESTINATION")
    return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
}

/** The visible texts under [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown row of [list] whose texts include [text], if any. */
fun row(list: RecyclerView, text: String): View? =
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

/** Lets Room's threads and the main looper run until [condition] holds (at most 5 s). */
fun awaitTrue(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (runCatching(condition).getOrDefault(false)) return
        if (System.currentTimeMillis() > end) break
        Thread.sleep(20)
    }
    assertTrue("condition not met in 5 s", condition())
}

/**
 * Firebase's session client fails on its own background thread under Robolectric (no bound
 * service), and Crashlytics then ends the VM: such failures are reported and ignored here.
 */
private var guarded = false
private fun ignoreFirebaseThreadFailures() {
    if (guarded) return
    guarded = true
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, failure ->
        if (thread.name.startsWith("Firebase")) System.err.println("ignored on ${thread.name}: $failure")
        else previous?.uncaughtException(thread, failure)
    }
}
