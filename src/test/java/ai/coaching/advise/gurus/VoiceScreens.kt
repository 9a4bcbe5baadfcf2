package ai.coaching.advise.gurus

import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.models.AppUser
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CreditRepository
import java.time.Duration

/** Runs the main looper for [millis] ms of app time. */
fun idleFor(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The app's main screen as routing opens it for a signed-in user (the chat tab). */
fun startNavigation(): NavigationActivity {
    val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
    idleFor(2000)
    keepJvmOnLateErrors()
    return activity
}

/** The screen the navigation graph shows now. */
fun NavigationActivity.currentScreen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** A signed-in user with [credits], stored in the (in-process) Realtime Database as sign-in does. */
fun signIn(userId: String, credits: Long): AppUser {
    val user = AppUser(userId = userId, firstName = "Ada", credits = credits)
    CreditRepository.databaseRef.child("users").child(userId).setValue(user)
    CreditRepository.currentUserState.value = user
    return user
}

/** Taps the row of [list] at [position] (scrolled into view first). */
fun tapRow(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    idleFor(100)
    // The window's own layout at the list's real size can move a far row out of view again.
    if (list.findViewHolderForAdapterPosition(position) == null) {
        list.scrollToPosition(position)
        idleFor(100)
    }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * Crashlytics' handler ends the JVM on an uncaught error; coroutines still running on Firebase's
 * threads when Robolectric resets the app after a test fail that way. Such late errors are written
 * to /tmp/voice-uncaught.txt instead, so the test run goes on.
 */
fun keepJvmOnLateErrors() {
    Thread.setDefaultUncaughtExceptionHandler { thread, error ->
        java.io.File("/tmp/voice-uncaught.txt").appendText("${thread.name}: ${error.stackTraceToString()}\n")
    }
}
