/*
 * Runs the credits screen end to end, with the PlayServicesDevice shadow applied to
 * GoogleApiAvailability. It opens the screen from the deep link and waits for the three offers,
 * then taps one to reach ProxyBillingActivity, which returns without a payment. It then broadcasts
 * a purchase and checks the database balance, the confirmation dialog and Back. The open, current,
 * settle and texts helpers come from CreditsTestSupport; the After hook clears the current user.
 */
package ai.coaching.advise.gurus.credits

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.models.AppUser
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.material.card.MaterialCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ai.coaching.advise.gurus.global.PlayServicesDevice
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.CreditRepository
import unnamed.PackageAdapter

/** J13: the credits screen from its deep link, billing unpaid, then a purchase the test sets and its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class], instrumentedPackages = ["com.google.android.gms.common.GoogleApiAvailability"])
class CreditsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    @Test
    fun buyCreditsUnpaidThenPurchased() {
        val user = AppUser(userId = "buyer", firstName = "Ada", credits = 40, consumedFreeCredits = true, registeredEpochMs = 1_700_000_000_000)
        CreditRepository.databaseRef.child("users").child("buyer").setValue(user)
        // Balance 40 is held both in the database and by the current user.
        CreditRepository.currentUserState.value = user
        val nav = open("CREDITS_DESTINATION")
        val credits = current(nav) as CreditsFragment
        val view = credits.requireView()
        val offers = view.findViewById<RecyclerView>(R.id.credits_recent_credit_packages)
        // Polls for up to 10 s until billing has supplied all three packages.
        settle(10_000) { (offers.adapter as PackageAdapter).itemCount == 3 }
        // The balance text shows the starting 40.
        assertEquals("40", view.findViewById<TextView>(R.id.credits_credits_text).text.toString())

        // A tap on the 500-credit offer opens the store's purchase screen, which answers unpaid.
        offers.measure(0, 0)
        // Measuring and laying out give the list a size, so it binds view holders; without this,
        // findViewHolderForAdapterPosition can return null.
        offers.layout(0, 0, 1000, 3000)
        // Each offer's credits text is readable on its card.
        val offer = offers.findViewHolderForAdapterPosition(1)!!.itemView
        val cardColor = offer.findViewById<MaterialCardView>(R.id.offer_card).cardBackgroundColor.defaultColor
        // 4.5:1 is the WCAG AA minimum contrast for normal text.
        assertTrue(ColorUtils.calculateContrast(offer.findViewById<TextView>(R.id.offer_credits_label).currentTextColor, cardColor) >= 4.5)
        offers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.offer_card).performClick()
        // The tap starts the billing library's proxy activity from the navigation activity.
        val buy = shadowOf(nav.get()).nextStartedActivity
        assertEquals(ProxyBillingActivity::class.java.name, buy.component?.className)
        Robolectric.buildActivity(ProxyBillingActivity::class.java, buy).setup()
        settle()
        // An unpaid answer leaves the stored balance at 40.
        assertEquals(40L, storedCredits())

        // The test's own purchase of one 500-credit package adds 500 once, and the confirmation
        // shows the new balance.
        repeat(2) { purchase("credits_500", "GPA.1") }
        // The same order is broadcast twice; 40 + 500 = 540 proves it was credited only once.
        settle(10_000) { storedCredits() == 540L && confirmation(credits) != null }
        // An extra settle gives a late second credit time to appear before the balance is checked
        // again.
        settle()
        assertEquals(540L, storedCredits())
        val shown = confirmation(credits)!!.requireView()
        // Some text in the dialog shows the new balance.
        assertTrue(texts(shown).any { it.contains("540") })

        // Confirming opens the chat home, and Back from it leaves the app instead of returning to
        // the credits screen.
        shown.findViewById<android.view.View>(R.id.confirm_button).performClick()
        settle()
        // Confirming navigates to the chat home.
        assertEquals(R.id.chatFragment, nav.get().requireNavController.controller.currentDestination?.id)
        nav.get().onBackPressedDispatcher.onBackPressed()
        settle()
        // Back from the chat home finishes the activity instead of returning to the credits
        // screen.
        assertTrue(nav.get().isFinishing)
    }

    /**
     * No idling here; the caller settles afterwards so the receiver and the database write can
     * run.
     */
    private fun purchase(productId: String, orderId: String) {
        val json = """{"orderId":"$orderId","productId":"$productId","quantity":1,"purchaseState":0}"""
        app.sendBroadcast(
            Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(app.packageName)
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(json))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature")),
        )
    }

    /**
     * Returns null if the read has not completed when the looper goes idle.
     */
    private fun storedCredits(): Long? {
        var credits: Long? = null
        CreditRepository.databaseRef.child("users").child("buyer").get()
            .addOnSuccessListener { credits = it.getValue(AppUser::class.java)?.credits }
        shadowOf(Looper.getMainLooper()).idle()
        return credits
    }

    /**
     * The confirmation is looked up by tag in the credits fragment's parent manager; null until it
     * is shown.
     */
    private fun confirmation(credits: Fragment): DialogFragment? =
        credits.parentFragmentManager.findFragmentByTag("CreditsPurchaseConfirmationFragment") as DialogFragment?
}
