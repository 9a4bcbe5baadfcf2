package unnamed

import ai.coaching.advise.gurus.models.AppUser
import android.content.Context
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What processPurchases needs from the billing side: the purchase check, the store's credit
 * packages, and the flow the credits screen watches. Adding the credits records the purchase on
 * the user's balance through CreditRepository.
 */
abstract class PurchaseHandler(val context: Context) {
    val eventFlow = MutableStateFlow<PaymentEvent>(PaymentEvent.Idle)

    /** Whether the purchase is genuine; runs off the main thread. */
    abstract fun verify(purchase: Purchase): Boolean

    /** The credit packages on sale, or null when they could not be loaded. */
    abstract suspend fun loadPackages(): List<CreditPackage>?

    /** Adds credits to the signed-in user's balance and records the purchase in their history. */
    suspend fun addCredits(purchase: Purchase, credits: Long): Result<Unit> =
        CreditRepository.recordPurchase(
            credits,
            AppUser.CreditPurchase(
                orderId = purchase.orderId,
                date = Instant.now().toString(),
                credits = credits,
                productId = purchase.products.firstOrNull(),
                quantity = purchase.quantity,
            ),
            // false: a bought package goes into the purchase history and the totals (true is the
            // free intro's grant, which marks the free credits as consumed instead).
            false,
        )

    companion object {
        /** The name of the result's response code, e.g. "BILLING_UNAVAILABLE". */
        fun getErrorMessage(billingResult: BillingResult): String = zzb.zzh(billingResult.responseCode)
    }
}
