/*
 * Turns one billing callback into a single PaymentEvent and publishes it on the handler's
 * eventFlow. Verification runs on the IO dispatcher, then the bought package is looked up and its
 * credits are added. Failed verification, an unknown product, a failed credit grant or any other
 * response code all give Failure.
 */
package unnamed

import ai.coaching.advise.gurus.R
import com.android.billingclient.api.BillingClient
import unnamed.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Handles the result of a purchase flow: checks the first purchase, adds the credits of the bought
 * package to the user's balance and publishes the outcome, going back to idle one second later.
 */
suspend fun processPurchases(billingResult: BillingResult, purchases: List<Purchase>?, handler: PurchaseHandler) {
  val event = when {
    // OK with a null or empty list does not match here, so it falls through to the final branch
    // and is reported as a Failure.
    billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
      val purchase = purchases.first()
      val subscriptionId = purchase.products.first()
      when {
        !withContext(Dispatchers.IO) { handler.verify(purchase) } -> PaymentEvent.Failure(
          handler.context.getString(
            R.string.error_in_purchase_listener_fmt,
            PurchaseHandler.getErrorMessage(billingResult)
          )
        )
        else -> {
          val packages = handler.loadPackages()
          // Matched by the purchase's first product id. The result is null both when loadPackages
          // returns null and when no id matches.
          val purchasedPackage = packages?.firstOrNull { it.id == subscriptionId }
          when (purchasedPackage) {
            null -> {
              AppLogger.error(
                "packages=$packages purchase=$purchase",
                Throwable("CouldNotFindPackage")
              )
              PaymentEvent.Failure(handler.context.getString(R.string.error_in_purchase_listener_fmt))
            }
            else -> {
              // region Grant credits
              val credits = purchasedPackage.price * purchase.quantity
              // The credits grow with the quantity: a package priced 10 bought with quantity 3
              // grants 30.
              val creditsResult = handler.addCredits(purchase, credits)
              when (creditsResult.isFailure) {
                true -> {
                  AppLogger.error(
                    "Error addCreditsToUserBalance: packages=$packages purchasedPackage=$purchasedPackage",
                    creditsResult.exceptionOrNull()
                  )
                  PaymentEvent.Failure(handler.context.getString(R.string.error_in_add_credits_to_user_balance_could_not_add_credits))
                }

                false -> PaymentEvent.Success(purchase, purchasedPackage)
              }
              // endregion
            }
          }
        }
      }


    }

    // A cancelled flow is published without being logged.
    billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED ->
      PaymentEvent.Cancelled

    else -> {
      AppLogger.error(
        "msg=${billingResult.debugMessage} code=${PurchaseHandler.getErrorMessage(billingResult)}",
        Throwable("ErrorInPurchaseListener")
      )
      PaymentEvent.Failure(
        handler.context.getString(
          R.string.error_in_purchase_listener_fmt,
          PurchaseHandler.getErrorMessage(billingResult)
        )
      )
    }
  }

  // Observers see the outcome for 1000 ms before Idle replaces it. If the coroutine is cancelled
  // during the delay, delay throws and Idle is never set.
  handler.eventFlow.value = event
  delay(1000L)
  handler.eventFlow.value = PaymentEvent.Idle
}
