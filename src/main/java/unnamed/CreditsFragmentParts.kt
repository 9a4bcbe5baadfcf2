package unnamed

import ai.coaching.advise.gurus.credits.CreditsFragment
import android.view.View
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

/*
 * The pieces of the credits screen that call into CreditsFragment: the offer tap, its clicks, the
 * snackbar action, the state renderer, and the names CreditsFragment imports for the offers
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
class SnackbarActions(private val fragment: CreditsFragment, private val kind: Int) : c82<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        fragment.reloadOffers(10)
        return Unit
    }
}

/** The credits screen's lazily computed values, by number (see CreditsLazySupplier). */
typealias CreditsFragmentCallback = CreditsLazySupplier

/**
 * Shows a state of the credits screen ([kind] 2): the balance, the offers, the progress, and a
 * purchase's outcome (the confirmation with the new balance, or a snackbar).
 */
class BindingStateRenderer(
    private val kind: Int,
    private val binding: CreditsBinding,
    private val fragment: CreditsFragment,
) : FlowCollector<Any?> {
    private var shownOutcome: PurchaseOutcome? = null

    override suspend fun emit(value: Any?) {
        val state = value as? IapState ?: return
        val license = state is LicenseState
        val googlePlay = state is GooglePlayState
        val loading = state is LoadingState
        binding.googlePlayConnectedText.visibility = if (googlePlay) View.VISIBLE else View.GONE
        binding.googlePlayConnectedText.text = if (googlePlay) fragment.getString(2132017656) else ""
        binding.loadingText.visibility = if (loading) View.VISIBLE else View.GONE
        binding.loginButton.visibility = if (license) View.VISIBLE else View.GONE
        binding.loginButton.text = fragment.getString(2132017664)
        binding.subtitleText.visibility = if (license) View.VISIBLE else View.GONE
        binding.creditInfoCard.visibility = if (!license && !googlePlay) View.VISIBLE else View.GONE
        // License always shows -1; the other states show the user's balance.
        val credits: Long? = when (state) {
            is LicenseState -> -1L
            is LoadingState -> state.user.credits
            is IapState.PendingState -> state.user.credits
            is PurchasedState -> state.user.credits
            is GooglePlayState -> state.user.credits
            is IapState.ErrorState -> state.user.credits
        }
        binding.creditsText.text = credits?.toString()?.ifBlank { "-" }
        binding.actionText.text = fragment.getString(if (!license) 2132017747 else 2132017664)
        val offersShown = !googlePlay && !license
        binding.recentCreditPackages.visibility = if (offersShown) View.VISIBLE else View.GONE
        binding.buyButton.visibility =
            if ((state as? IapState.PendingState)?.offer != null && !fragment.isInOnboarding) View.VISIBLE else View.GONE
        val adapter = binding.recentCreditPackages.adapter as? PackageAdapter
        when (state) {
            is IapState.PendingState -> adapter?.submitList(state.packages)
            is PurchasedState -> adapter?.submitList(state.packages)
            is IapState.ErrorState -> if (state.outcome !== shownOutcome) {
                shownOutcome = state.outcome
                showOutcome(state)
            }
            else -> Unit
        }
    }

    private fun showOutcome(state: IapState.ErrorState) {
        when (val outcome = state.outcome) {
            is PurchaseSuccess -> {
                val confirmation = CreditsPurchaseConfirmationFragment()
                confirmation.arguments = bundleOf(
                    CreditsPurchaseConfirmationFragment.NEW_BALANCE_KEY to (state.user.credits ?: 0L),
                    CreditsPurchaseConfirmationFragment.CREDITS_PURCHASED_KEY to outcome.credits,
                    CreditsPurchaseConfirmationFragment.REGISTERED_KEY to (state.user.registeredEpochMs ?: 0L),
                )
                confirmation.show(fragment.parentFragmentManager, "CreditsPurchaseConfirmationFragment")
            }
            is PurchaseCancelled -> fragment.showSnackbar(outcome.message, false)
            is PurchaseFailed -> fragment.showSnackbar(fragment.getString(2132017224), false)
        }
    }
}
