package unnamed

import ai.coaching.advise.gurus.credits.CreditsFragment
import android.view.View

/*
 * The pieces of the credits screen that call into CreditsFragment: the offer tap, its clicks, the
 * snackbar action, and the names CreditsFragment imports for the offers
 * adapter and its lazily computed values.
 */

/** A tap on an offer of the credits screen ([kind] 0): the offer is selected and its purchase starts. */
class PackageCallback(private val fragment: CreditsFragment, private val kind: Int) : OfferSelectionListener {
    override fun invoke(p1: Any?): Any? {
        val offer = p1 as Offer
        fragment.selectOffer(offer)
        val product = offer.productInfo?.details
        if (product != null) fragment.launchBillingFlow(product)
        return Unit
    }
}

/** The offers list's adapter under the name the credits screen uses. */
typealias PackagesAdapter = PackageAdapter

/**
 * The credits screen's clicks: [kind] 0 back, 1 the plan (to the offers), 2 load the offers again,
 * 3 help (the FAQ), 4 rate the app.
 */
class CreditsClickListener(private val fragment: CreditsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> NavigationHelper.navigateBack(fragment)
            1 -> fragment.scrollToOffers()
            2 -> fragment.reloadOffers(9)
            3 -> fragment.scrollToFaq()
            else -> LauncherService.openUrl(
                fragment.requireActivity(),
                "https://play.google.com/store/apps/details?id=ai.coaching.advise.gurus",
            )
        }
    }
}

/** The snackbar's action ([kind] 1: load the Google Play offers again). */
class SnackbarActions(private val fragment: CreditsFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        fragment.reloadOffers(10)
        return Unit
    }
}

/** The credits screen's lazily computed values, by number (see CreditsLazySupplier). */
typealias CreditsFragmentCallback = CreditsLazySupplier

/** Shows a state of the credits screen: ActionDispatcher kind 2 with the binding and the fragment. */
typealias BindingStateRenderer = ActionDispatcher
