package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.models.AppUser
import ai.coaching.advise.gurus.onboarding.OnboardingFragment
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/*
 * Onboarding's state (what its last step can offer) and the actions of its bottom button, as
 * OnboardingStateCollector reads and makes them.
 */

/** What onboarding's purchase step can offer. */
sealed class OnboardingState

/** Step one waits while the store's offers load. */
object StepOneBlockedState : OnboardingState()

/** The user is blocked: nothing can be bought. */
object PurchaseBlockedState : OnboardingState()

/** No signed-in user or no offer: nothing can be bought. */
object PurchaseUnavailableState : OnboardingState()

/** [offer] can be taken. */
class OfferState(@JvmField val offer: PurchaseOffer?) : OnboardingState()

/** A purchase of [offer] is under way. */
class PendingOfferState(@JvmField val offer: PurchaseOffer?) : OnboardingState()

/** An offer of onboarding: the package and its store product. */
class PurchaseOffer(@JvmField val purchaseInfo: PurchaseInfo?) {
    override fun toString(): String = "PurchaseOffer(${purchaseInfo?.packageInfo})"
}

/** The package of an offer and the store's product (null for the free intro, which is not sold). */
class PurchaseInfo(@JvmField val packageInfo: PackageInfo?, @JvmField val product: ProductDetails?)

/** Three values together (kotlin Triple), as the collectors receive them. */
class ValueTriple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/**
 * Onboarding's state for [user] with the store's [products] and the last purchase [event]: the
 * free intro while the user has not had it (once per user), else the first paid package.
 */
fun onboardingState(user: AppUser?, products: List<PackageWithDetails>?, event: Any?, loading: Boolean): OnboardingState {
    if (user == null) return PurchaseUnavailableState
    if (user.isUserBlocked == true) return PurchaseBlockedState
    if (user.consumedFreeCredits != true) {
        CreditCatalog.find(CreditCatalog.FREE_INTRO_ID)?.let { return OfferState(PurchaseOffer(PurchaseInfo(it, null))) }
    }
    if (products == null) return if (loading) StepOneBlockedState else PurchaseUnavailableState
    val paid = products.firstNotNullOfOrNull { item ->
        val pkg = CreditCatalog.find(item.pkg.productId)
        if (pkg == null || pkg.id == CreditCatalog.FREE_INTRO_ID || item.productDetails == null) null
        else PurchaseOffer(PurchaseInfo(pkg, item.productDetails))
    } ?: return PurchaseUnavailableState
    return if (event === BillingFlowLaunched) PendingOfferState(paid) else OfferState(paid)
}

/** The views of onboarding (fragment_onboarding). */
class OnboardingViewBindings private constructor(
    private val rootView: View,
    @JvmField val message: TextView,
    @JvmField val container: View,
    @JvmField val bottomButton: View,
    @JvmField val buttonBackground: View,
    @JvmField val buttonText: TextView,
    @JvmField val arrow: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): OnboardingViewBindings = OnboardingViewBindings(
            view,
            view.findViewById(R.id.onboarding_message),
            view.findViewById(R.id.onboarding_container),
            view.findViewById(R.id.onboarding_bottom_button),
            view.findViewById(R.id.onboarding_button_background),
            view.findViewById(R.id.onboarding_button_text),
            view.findViewById(R.id.onboarding_arrow),
        )
    }
}

/** Step 0's button: on to step [next]. */
class IndexedOnboardingAction(private val fragment: OnboardingFragment, private val next: Int) : ClickAction {
    override fun invoke(): Any? {
        fragment.goToStep(next)
        return Unit
    }
}

/** Step [step]'s button: on to the purchase step, unless it is [blocked]. */
class IndexedFragmentAction(private val step: Int, private val fragment: OnboardingFragment, private val blocked: Boolean) :
    ClickAction {
    override fun invoke(): Any? {
        if (!blocked) fragment.leaveStep(step)
        return Unit
    }
}

/**
 * The purchase step's button: the free intro's credits ([packageValue]) are granted, or the paid
 * [offer]'s purchase starts when [startsPurchase].
 */
class OfferButtonAction(
    private val startsPurchase: Boolean,
    private val fragment: OnboardingFragment,
    private val offer: PurchaseOffer?,
    private val isFreeIntro: Boolean,
    private val packageValue: Long?,
) : ClickAction {
    override fun invoke(): Any? {
        when {
            isFreeIntro -> fragment.takeFreeIntro(packageValue)
            startsPurchase -> offer?.purchaseInfo?.product?.let { fragment.buy(it) }
        }
        return Unit
    }
}
