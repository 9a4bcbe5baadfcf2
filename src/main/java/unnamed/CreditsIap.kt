package unnamed

import ai.coaching.advise.gurus.models.AppUser
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

/*
 * The credits screen's state (IapState) and how it is shown (BindingStateRenderer kind 2, the
 * credits part of ActionDispatcher).
 */

/** What the credits screen shows. */
sealed class IapState {
    // Nested; ActionDispatcher imports them.

    /** The offers to choose from ([packages]), the chosen [offer], and a [message] with its [status] if any. */
    class PendingState(
        @JvmField val user: AppUser,
        @JvmField val offer: Offer?,
        @JvmField val packages: List<Offer>,
        @JvmField val message: String,
        @JvmField val status: Int?,
    ) : IapState()

    /** The outcome of a purchase ([outcome]) with the user's balance after it. */
    class ErrorState(@JvmField val user: AppUser, @JvmField val outcome: PurchaseOutcome) : IapState()
}

/** The user's balance while the store's offers load. */
class LoadingState(@JvmField val user: AppUser) : IapState()

/** The offers after a purchase of [offer]. */
class PurchasedState(@JvmField val user: AppUser, @JvmField val offer: Offer?, @JvmField val packages: List<Offer>) : IapState()

/** Google Play (its services or its offers) can't be had: nothing can be bought. */
class GooglePlayState(@JvmField val user: AppUser) : IapState()

/** No signed-in user: credits belong to an account. */
object LicenseState : IapState()

/** How a purchase ended. */
sealed class PurchaseOutcome

/** The purchase of [product] went through and its credits were added. */
class PurchaseSuccess(@JvmField val product: ProductInfo, @JvmField val purchase: Purchase, @JvmField val credits: Long) :
    PurchaseOutcome()

/** The user cancelled the purchase. */
class PurchaseCancelled(@JvmField val message: String) : PurchaseOutcome()

/** The purchase failed. */
class PurchaseFailed(@JvmField val message: String) : PurchaseOutcome()

/**
 * The credits screen's state from its view model's flows: the purchase tokens checked, the last
 * purchase event, the chosen offer, the user, the store's offers, and a refresh counter.
 */
fun creditsState(
    context: Context,
    tokensReady: Boolean,
    event: Any?,
    selected: Any?,
    user: AppUser?,
    products: List<PackageWithDetails>?,
): IapState {
    if (user == null) return LicenseState
    if (!AppInfo.isPlayServicesAvailable(context)) return GooglePlayState(user)
    when (event) {
        is PaymentEvent.Success -> {
            val info = ProductInfo(null, event.purchasedPackage.price)
            return IapState.ErrorState(user, PurchaseSuccess(info, event.purchase, creditsBought(event.purchasedPackage, event.purchase)))
        }
        is PaymentEvent.Cancelled -> return IapState.ErrorState(user, PurchaseCancelled(context.getString(2132017224)))
        is PaymentEvent.Failure -> return IapState.ErrorState(user, PurchaseFailed(event.message))
    }
    if (!tokensReady || products == null) return LoadingState(user)
    val selectedId = (selected as? Offer)?.details?.packageInfo?.id
    val offers = products.mapNotNull { item ->
        val pkg = CreditCatalog.find(item.pkg.productId) ?: return@mapNotNull null
        // The free intro is granted once per user, so it is offered only until then.
        if (pkg.id == CreditCatalog.FREE_INTRO_ID && user.consumedFreeCredits == true) return@mapNotNull null
        Offer.of(pkg, item.productDetails, pkg.id == selectedId)
    }
    val chosen = offers.firstOrNull { it.selected }
    return if (event === BillingFlowLaunched) {
        IapState.PendingState(user, chosen, offers, "", 1)
    } else {
        IapState.PendingState(user, chosen, offers, "", null)
    }
}

/** The credits a purchase gives: the package's credits for each unit bought. */
fun creditsBought(pkg: CreditPackage, purchase: Purchase): Long = pkg.price * purchase.quantity
