/*
 * Exercises Google sign-in, sign-out and `CreditRepository.syncUser` under Robolectric against the
 * Firebase `users` node. Sign-in is answered by handing a `GoogleSignInStandIn` result intent to
 * the shadow activity. Firebase work finishes on other threads and reports back through the main
 * looper. For that reason `idle` sleeps and pumps the looper in turns, and `awaitSync` pumps it
 * while a coroutine runs elsewhere. The sync checks cover several cases. A returning account keeps
 * its stored credits, totals and blocking state but takes the new profile. A new account is stored
 * as it signs in. A null user fails with `NotLoggedIn`. After each test, the Firebase user is
 * signed out and the whole `users` node is removed.
 */
package ai.coaching.advise.gurus.user

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.models.AppUser
import ai.coaching.advise.gurus.more.screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CreditRepository
import unnamed.FirebaseAuthentication
import java.time.Duration

/** J16: signing in with Google creates or syncs the user record; signing out clears the user. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * All tests write under this node, and the teardown clears all of it.
     */
    private val users = CreditRepository.databaseRef.child("users")

    @After
    fun signOut() {
        FirebaseAuthentication.signOut()
        users.setValue(null)
    }

    /**
     * Ten rounds of a 50 ms real sleep plus 200 ms of looper time, about half a second of wall
     * time. This gives background threads time to post results, which the looper then runs.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Runs [block] off the main thread while the main looper delivers the database's task callbacks. */
    private fun <T> awaitSync(block: suspend () -> T): T {
        // Runs on `CreditRepository.scope` rather than blocking the main thread, whose looper
        // delivers the database task callbacks. `getCompleted` needs the opt-in on the class and
        // rethrows if the block failed.
        val result = CreditRepository.scope.async { block() }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return result.getCompleted()
    }

    /**
     * `result` is read at once, so callers idle or await the write before reading.
     */
    private fun stored(uid: String): AppUser? = users.child(uid).get().result.getValue(AppUser::class.java)

    /** Opens the account screen the way a signed-out user reaches it: chat home, start a chat. */
    private fun openAccount(): NavigationActivity {
        // `setup()` drives the activity to resumed. A signed-out tap on start chat must land on
        // the account screen.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, Intent(app, NavigationActivity::class.java)).setup().get()
        idle()
        activity.findViewById<View>(R.id.startChatButtonNoChats).performClick()
        idle()
        assertEquals(R.id.accountOwner, activity.requireNavController.controller.currentDestination!!.id)
        return activity
    }

    /** Taps the sign-in button and answers the started Google sign-in with [answer]. */
    private fun tapSignIn(activity: NavigationActivity, answer: Intent) {
        activity.findViewById<View>(R.id.sign_in_out_btn).performClick()
        idle()
        // The captured sign-in intent is answered with `RESULT_OK`. Success or failure is carried
        // in the answer intent itself, which is how the cancelled case works.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("sign-in was not started", started)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, answer)
        idle()
    }

    /** The texts of the account screen's views [ids]. */
    private fun shown(activity: NavigationActivity, vararg ids: Int) =
        ids.map { activity.screen.requireView().findViewById<TextView>(it).text.toString() }

    @Test
    fun signInShowsTheUserKeepsStoredCreditsAndSignOutThroughTheScreenClearsTheUser() {
        val activity = openAccount()
        val ada = GoogleSignInStandIn.resultFor("g-ada", "ada@example.com", "Ada", "Lovelace")

        tapSignIn(activity, ada)
        assertEquals("g-ada", FirebaseAuthentication.userDataFlow.value?.uid)
        val record = stored("g-ada")!!
        // The initials come from the first letters of the first and last names, and a new record
        // starts with zero credits.
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com", "AL", 0L), listOf(record.firstName, record.lastName, record.email, record.initials, record.credits))
        assertEquals("g-ada", CreditRepository.currentUserState.value?.userId)
        // The screen shows who is signed in, and its card now signs out.
        assertEquals(listOf("Ada Lovelace", "ada@example.com", "Sign out"), shown(activity, R.id.title_text, R.id.subtitle_text, R.id.sign_in_text))

        // Credits bought meanwhile are kept when the same account signs in again.
        users.child("g-ada").setValue(record.copy(credits = 25, totalCreditsPurchased = 25))
        // While signed in, the same button signs out.
        activity.findViewById<View>(R.id.sign_in_out_btn).performClick()
        idle()
        assertNull(Firebase.auth.currentUser)
        assertNull(CreditRepository.currentUserState.value)
        assertEquals(listOf("Welcome. Sign in", "Sign in with Google"), shown(activity, R.id.title_text, R.id.sign_in_text))

        tapSignIn(activity, ada)
        // The stored 25 survives, because the sync keeps stored credits over the signing-in user's
        // zero.
        assertEquals(25L, stored("g-ada")!!.credits)
        assertEquals(25L, CreditRepository.currentUserState.value?.credits)
    }

    @Test
    fun aCancelledSignInShowsTheErrorAndLeavesTheUserSignedOut() {
        val activity = openAccount()

        // The cancel status in the answer intent becomes the snackbar message checked below.
        tapSignIn(activity, GoogleSignInStandIn.failed(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))

        assertNull(FirebaseAuthentication.userDataFlow.value)
        assertNull(CreditRepository.currentUserState.value)
        val snackbar = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Sign-in error: Sign in action cancelled", snackbar.text.toString())
        // The button's alpha is back at 1 after the failed attempt.
        assertEquals(1f, activity.findViewById<View>(R.id.sign_in_out_btn).alpha)
    }

    @Test
    fun syncKeepsTheStoredCreditsTotalsAndBlockButTakesTheNewProfile() {
        // The stored record carries credits, totals and blocking state that the signing-in profile
        // below lacks.
        val stored = AppUser(userId = "u7", firstName = "Old", credits = 25, totalCreditsPurchased = 30, totalCreditsConsumed = 5, isUserBlocked = true, blockingDate = "2026-01-01")
        users.child("u7").setValue(stored)
        val signingIn = AppUser(userId = "u7", firstName = "New", credits = 0, totalCreditsPurchased = 0, totalCreditsConsumed = 0)

        // The second argument is false for this existing record and true for the new one below.
        assertTrue(awaitSync { CreditRepository.syncUser(signingIn, false, app) }.isSuccess)
        val synced = stored("u7")!!
        // Only the first name comes from the signing-in user; every other value checked keeps the
        // stored one.
        assertEquals(listOf<Any?>("New", 25L, 30L, 5L, true, "2026-01-01"), listOf(synced.firstName, synced.credits, synced.totalCreditsPurchased, synced.totalCreditsConsumed, synced.isUserBlocked, synced.blockingDate))

        // A new account is stored as it signs in; no user is no sync.
        assertTrue(awaitSync { CreditRepository.syncUser(signingIn.copy(userId = "u8"), true, app) }.isSuccess)
        assertEquals(0L, stored("u8")!!.credits)
        // With no user, the result fails with the message `NotLoggedIn` instead of throwing.
        assertEquals("NotLoggedIn", awaitSync { CreditRepository.syncUser(null, false, app) }.exceptionOrNull()?.message)
    }
}
