/*
 * Starts NavigationActivity at the chat destination with the PlayServicesDevice shadow applied,
 * then checks bottom-bar navigation, the logging of a failed in-app review, and the update prompt.
 * The update information comes from FirebaseRemoteConfig defaults set before each start. The After
 * hook clears the user, resets those defaults to an empty string and removes every Timber tree.
 */
package ai.coaching.advise.gurus.global

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.models.AppUser
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import unnamed.CreditRepository
import java.time.Duration

/** J3 (bottom bar), J4 (in-app review) and J5 (update prompt) run when NavigationActivity starts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class], instrumentedPackages = ["com.google.android.gms.common.GoogleApiAvailability"])
class NavigationActivityTest {

    @After
    fun reset() {
        CreditRepository.currentUserState.value = null
        // The empty value means a later test gets no prompt unless it sets its own information.
        updateInfo("")
        Timber.uprootAll()
    }

    private fun updateInfo(json: String) {
        // The returned task is not awaited; the looper time in start() is what lets the defaults
        // apply before the check reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("remote_config_app_update_info" to json))
    }

    private fun start(): NavigationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
            .putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", "CHAT_DESTINATION")
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        // Two seconds of looper time let the startup checks (review, update) run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    @Test
    fun tabsReplaceOneAnotherAndBackReturnsToTheChatHome() {
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val controller = activity.requireNavController.controller
        // Selecting a tab goes through the bar, as a tap would, then idles for one second.
        fun select(tab: Int) {
            bar.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The sequence includes reselecting the More tab and returning to the chat graph; Back
        // afterwards must still reach the chat home, so tabs replace one another instead of
        // stacking.
        listOf(R.id.updates_destination, R.id.morePaneFragment, R.id.morePaneFragment, R.id.chat_graph, R.id.updates_destination).forEach(::select)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.chatFragment, controller.currentDestination?.id)
        select(R.id.morePaneFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.chatFragment, controller.currentDestination?.id)
        // Nothing is stacked below the chat home: Back leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reviewRequestWithoutPlayStoreEndsInItsFailureListener() {
        val errors = mutableListOf<String>()
        // The tree records each message's first line together with its throwable's message.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                errors += "${message.lines().first()} ${t?.message}"
            }
        })
        start()
        // With no Play Store present, the review request ends in its failure listener with error
        // code -1.
        assertTrue(errors.toString(), errors.any { it.startsWith("requestInAppReview failed") && "Review Error(-1)" in it })
    }

    @Test
    fun newerVersionOffersTheUpdate() {
        CreditRepository.currentUserState.value = AppUser(userId = "u1", firstName = "Ada", credits = 40)
        // The latest version is above the installed one and the minimum is below it, so the update
        // is offered with a visible dismiss button.
        updateInfo("""{"active":true,"latestVersionCode":1400,"minVersionCode":1}""")
        start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun unsupportedVersionForcesTheUpdateAndTheCurrentOneGetsNoPrompt() {
        CreditRepository.currentUserState.value = AppUser(userId = "u1", firstName = "Ada", credits = 40)
        updateInfo("""{"active":true,"latestVersionCode":1400,"minVersionCode":1400}""")
        start()
        val forced = ShadowDialog.getLatestDialog() as AlertDialog
        // An installed version below the minimum forces the update: the negative button is hidden
        // (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        forced.dismiss()
        // Resetting means getLatestDialog returns null unless the next start shows a new dialog.
        ShadowDialog.reset()

        updateInfo("""{"active":true,"latestVersionCode":1300,"minVersionCode":1300}""")
        start()
        // With latest and minimum both at 1300, the installed version counts as current and no
        // dialog appears.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
