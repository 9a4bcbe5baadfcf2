package ai.coaching.advise.gurus.credits

import ai.coaching.advise.gurus.global.NavigationActivity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/*
 * What the credits and onboarding tests share: opening the app at a deep link, the shown
 * fragment, letting the app's work run, and the texts on screen.
 */

/** Opens the app at a deep-link destination. */
internal fun open(destination: String): ActivityController<NavigationActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
        .putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", destination)
    val nav = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup()
    settle()
    return nav
}

/** The fragment the navigation host shows. */
internal fun current(nav: ActivityController<NavigationActivity>): Fragment {
    val host = nav.get().supportFragmentManager.fragments.first { it is NavHostFragment }
    return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
}

/** Lets the main looper and the app's background work run until [done] holds, for at most [millis]. */
internal fun settle(millis: Long = 2_000, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
}

/** The texts of a view tree. */
internal fun texts(view: android.view.View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
