/*
 * Opens NavigationActivity on the More tab and taps rows by their shown text. It checks the
 * started share intent, the navigation target and the analytics events that AnalyticsRecorder
 * captures in place of FirebaseAnalytics. The analytics package is instrumented so that
 * Robolectric can apply that shadow.
 */
package ai.coaching.advise.gurus.more

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.models.AppUser
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CreditRepository
import unnamed.CustomerServiceFragment

/** J24: the More tab's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class MoreFragmentTest {
    /**
     * The signed-in user and the recorded events are static, so both are reset after every test.
     */
    @After
    fun reset() {
        CreditRepository.currentUserState.value = null
        AnalyticsRecorder.events.clear()
    }

    @Test
    fun shareSendsTheStoreLink() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_share_app))
        // The share row starts a chooser that wraps the SEND intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with the app's store page address.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=ai.coaching.advise.gurus"))
        assertTrue(AnalyticsRecorder.events.any { it.first == "share_app" })
    }

    @Test
    fun contactUsNeedsASignedInUser() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_contact_us))
        // Without a user, the row navigates to the account screen instead.
        assertEquals(R.id.accountOwner, NavHostFragment.findNavController(app.screen).currentDestination?.id)
        assertTrue(AnalyticsRecorder.events.any { it.first == "contact_us_not_logged_in" })

        // Setting the current user before opening a new activity lets the row open customer
        // service.
        CreditRepository.currentUserState.value = AppUser(userId = "u1", email = "ada@example.com")
        val signedIn = openApp("MORE_DESTINATION")
        signedIn.tap(signedIn.getString(R.string.more_contact_us))
        assertNotNull(signedIn.screen.parentFragmentManager.findFragmentByTag("CustomerServiceFragment") as? CustomerServiceFragment)
    }
}
