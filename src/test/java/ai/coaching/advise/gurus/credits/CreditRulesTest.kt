/*
 * Checks purchase crediting by broadcasting the Play billing PURCHASES_UPDATED intent that the
 * billing library listens for, then reading the user's record back from the database. The user is
 * both written under users/rules and set as the current user; the After hook clears the current
 * user. It also checks the rounding of tokens to credits.
 */
package ai.coaching.advise.gurus.credits

import ai.coaching.advise.gurus.models.AppUser
import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppBillingManager
import unnamed.CoroutineHelper
import unnamed.CreditRepository
import unnamed.PaymentEvent
import unnamed.SingletonComponentImpl

/** The rules purchases and questions rest on: credits per purchase, once per order, and tokens to credits. */
@RunWith(RobolectricTestRunner::class)
class CreditRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    @Test
    fun purchasesAddPackageCreditsTimesQuantityOncePerOrder() {
        val user = AppUser(userId = "rules", credits = 10, totalCreditsPurchased = 0, consumedFreeCredits = true)
        CreditRepository.databaseRef.child("users").child("rules").setValue(user)
        // The record in the database and the current user agree, so the billing manager credits
        // the record this test reads.
        CreditRepository.currentUserState.value = user
        val billing = SingletonComponentImpl.get(app).provide(AppBillingManager::class.java) as AppBillingManager
        billing.connection.load(false)
        // Products must be loaded before purchases are sent; this polls for up to 10 s until
        // activeProducts is non-null.
        settle(10_000) { billing.activeProducts.value != null }

        // Three units of the 100-credit package give 300 credits, recorded in the history.
        send(0, """{"orderId":"GPA.7","productId":"credits_100","quantity":3}""")
        // 10 starting credits + 3 × 100 = 310.
        settle(10_000) { stored()?.credits == 310L }
        val after = stored()!!
        // Only purchased credits count here: 3 × 100 = 300, not the starting 10.
        assertEquals(300L, after.totalCreditsPurchased)
        assertEquals(listOf("GPA.7"), after.purchaseHistory?.map { it.orderId })

        // The same order reported again, an unknown product, a cancelled and an unpaid flow add nothing.
        send(0, """{"orderId":"GPA.7","productId":"credits_100","quantity":3}""")
        // An orderId already in the history is rejected as a Failure instead of being credited
        // again.
        settle(3_000) { billing.purchaseState.value is PaymentEvent.Failure }
        assertTrue(billing.purchaseState.value is PaymentEvent.Failure)
        send(0, """{"orderId":"GPA.8","productId":"credits_unknown","quantity":1}""")
        // Response code 1 is the billing library's user-cancelled code and is expected to produce
        // Cancelled.
        send(1, null)
        settle(8_000) { billing.purchaseState.value === PaymentEvent.Cancelled }
        // Response code 3 (billing unavailable) is sent with no purchase data.
        send(3, null)
        // No state marks the end of this case, so the full 4 s runs before the balance is checked.
        settle(4_000)
        // Still 310: none of the four later broadcasts added credits.
        assertEquals(310L, stored()?.credits)
    }

    @Test
    fun tokensBecomeCreditsRoundedUp() {
        // Tokens convert at 100 per credit, rounded up: 0 → 0, 1 and 100 → 1, 101 → 2.
        assertEquals(0, CoroutineHelper.tokensToCredits(0))
        assertEquals(1, CoroutineHelper.tokensToCredits(1))
        assertEquals(1, CoroutineHelper.tokensToCredits(100))
        assertEquals(2, CoroutineHelper.tokensToCredits(101))
    }

    /**
     * Purchase and signature lists are attached only when there is purchase data; idling
     * afterwards lets the receiver run on the main looper.
     */
    private fun send(code: Int, json: String?) {
        val intent = Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(app.packageName)
            .putExtra("RESPONSE_CODE", code)
        if (json != null) {
            intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(json))
            intent.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature"))
        }
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The success listener runs only when the looper is idled, so the result is null if the read
     * has not completed by then.
     */
    private fun stored(): AppUser? {
        var user: AppUser? = null
        CreditRepository.databaseRef.child("users").child("rules").get()
            .addOnSuccessListener { user = it.getValue(AppUser::class.java) }
        shadowOf(Looper.getMainLooper()).idle()
        return user
    }
}
