package unnamed

import com.android.billingclient.api.Purchase

/** What the purchase flow last reported to the credits screen. */
sealed class PaymentEvent {
    /** Nothing in progress. */
    object Idle : PaymentEvent()

    /** The user cancelled the store's purchase screen. */
    object Cancelled : PaymentEvent()

    /** The purchase was verified and its credits were added. */
    class Success(val purchase: Purchase, val purchasedPackage: CreditPackage) : PaymentEvent()

    /** The purchase failed; message is shown to the user. */
    class Failure(val message: String) : PaymentEvent()
}
