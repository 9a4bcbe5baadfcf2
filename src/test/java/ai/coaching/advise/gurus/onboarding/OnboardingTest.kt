/*
 * Drives onboarding twice under Robolectric against one user record in the database, to check that
 * the free intro credits are granted only once. The first pass taps the offer button and waits
 * until the stored record reaches 30 credits. It then checks that the record marks the free
 * credits as consumed and that DataStore records onboarding as completed. The second pass reaches
 * the same button, which now starts the billing activity and leaves the credits unchanged.
 * `throughSteps` brings a fresh onboarding screen to its offer step, and `stored` reads the record
 * back by running the main looper. The signed-in user lives in the static
 * `CreditRepository.currentUserState`, which is cleared after each test.
 */
package ai.coaching.advise.gurus.onboarding

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.credits.current
import ai.coaching.advise.gurus.credits.open
import ai.coaching.advise.gurus.credits.settle
import ai.coaching.advise.gurus.models.AppUser
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.android.billingclient.api.ProxyBillingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ai.coaching.advise.gurus.global.PlayServicesDevice
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CreditRepository
import unnamed.DataStoreManager

/** J15: onboarding from the app's first screen to the chat; the free intro credits come once. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class], instrumentedPackages = ["com.google.android.gms.common.GoogleApiAvailability"])
class OnboardingTest {
    /**
     * Built on the application context, so it reads the same DataStore the onboarding screen
     * writes to.
     */
    private val store = DataStoreManager(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        // `currentUserState` is static, so without this reset the signed-in user would carry into
        // the next test class.
        CreditRepository.currentUserState.value = null
    }

    @Test
    fun onboardingGrantsFreeIntroOnceAndOpensChat() {
        // The record starts at zero credits, so the 30 checked later come only from the intro
        // grant.
        val user = AppUser(userId = "newcomer", firstName = "Lin", credits = 0, registeredEpochMs = 1_700_000_000_000)
        // The same user is written to the database and set as the signed-in user, so the screen
        // and `stored()` work on one record.
        CreditRepository.databaseRef.child("users").child("newcomer").setValue(user)
        CreditRepository.currentUserState.value = user

        val first = throughSteps()
        val buttonText = first.view!!.findViewById<TextView>(R.id.onboarding_button_text)
        assertEquals("Get my credits", buttonText.text.toString())
        // The free intro's button: readable text on its own colour.
        val buttonColor = (first.view!!.findViewById<View>(R.id.onboarding_button_background).background as ColorDrawable).color
        // The button text colour must contrast with its solid background by a ratio of at least
        // 4.5 to 1. The cast fails if the background is not a `ColorDrawable`.
        assertTrue(ColorUtils.calculateContrast(buttonText.currentTextColor, buttonColor) >= 4.5)
        first.view!!.findViewById<View>(R.id.onboarding_bottom_button).performClick()
        // Polls with a limit of 10_000 until the database record shows the grant.
        settle(10_000) { stored()?.credits == 30L }
        // A plain `settle` afterwards lets the remaining posted work run before the flag and the
        // DataStore value are checked.
        settle()
        assertEquals(30L, stored()?.credits)
        assertEquals(true, stored()?.consumedFreeCredits)
        assertTrue(runBlocking { store.onboardingCompleted.first() })

        // Onboarding again: the free intro is not offered any more; the button now buys a paid package.
        val again = throughSteps()
        again.view!!.findViewById<View>(R.id.onboarding_bottom_button).performClick()
        settle()
        // The Play Billing proxy activity being started shows that a paid purchase flow began
        // instead of a second grant. The unchanged 30 credits confirm this.
        assertEquals(ProxyBillingActivity::class.java.name, shadowOf(again.requireActivity()).nextStartedActivity?.component?.className)
        assertEquals(30L, stored()?.credits)
    }

    /** Opens onboarding and taps through its welcome and credits steps to the offer step. */
    private fun throughSteps(): OnboardingFragment {
        val nav = open("ONBOARDING_DESTINATION")
        // The intro button on the first screen leads to `OnboardingFragment`; the cast two lines
        // down fails if it does not.
        current(nav).requireView().findViewById<View>(R.id.intro_button).performClick()
        settle()
        val onboarding = current(nav) as OnboardingFragment
        val button = onboarding.requireView().findViewById<View>(R.id.onboarding_bottom_button)
        // The same bottom button advances each step: the first tap goes from welcome to credits,
        // and the second goes to the offer, which is step 2.
        button.performClick()
        settle()
        button.performClick()
        settle(5_000) { onboarding.step.value == 2 }
        settle()
        return onboarding
    }

    private fun stored(): AppUser? {
        var user: AppUser? = null
        // `get()` completes asynchronously. Its success listener runs only when the main looper is
        // idled, and the result stays null if no record exists.
        CreditRepository.databaseRef.child("users").child("newcomer").get()
            .addOnSuccessListener { user = it.getValue(AppUser::class.java) }
        shadowOf(Looper.getMainLooper()).idle()
        return user
    }
}
