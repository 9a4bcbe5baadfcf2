package ai.coaching.advise.gurus.onboarding

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.credits.CreditsFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppBillingManager
import unnamed.AppInfo
import unnamed.BaseBindingFragment
import unnamed.CreditRepository
import unnamed.DataStoreManager
import unnamed.FragmentUtils
import unnamed.MenuOwner
import unnamed.NavigationHelper
import unnamed.OfferState
import unnamed.OnboardingStateCollector
import unnamed.OnboardingViewBindings
import unnamed.PaymentEvent
import unnamed.PendingOfferState
import unnamed.ProductDetails
import unnamed.PropertyReference
import unnamed.SingletonComponentImpl
import unnamed.ValueTriple
import unnamed.onboardingDelayToast
import unnamed.onboardingState
import javax.inject.Inject

/**
 * Onboarding after the introduction: a welcome step, a step about credits, and a last step that
 * offers the free intro credits (once per user) or the credits screen's paid offers. Its bottom
 * button is set up by OnboardingStateCollector for each step. Finishing stores onboarding as
 * completed (start-up routing reads it) and opens the chat.
 */
@AndroidEntryPoint
class OnboardingFragment : BaseBindingFragment(R.layout.fragment_onboarding, 19), MenuOwner {
    private val views by FragmentUtils.viewBinding(this, OnboardingViewBindings::bind)

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var billing: AppBillingManager

    /** The step shown: 0 welcome, 1 credits, 2 the offer. */
    val step = MutableStateFlow(0)

    fun getBinding(): OnboardingViewBindings = views

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = SingletonComponentImpl.get(context)
        if (!::dataStoreManager.isInitialized) dataStoreManager = component.appRepositoryProvider.get()
        if (!::billing.isInitialized) billing = component.provide(AppBillingManager::class.java) as AppBillingManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (billing.activeProducts.value == null && !billing.connection.isLoading.value) billing.connection.load(false)
        val state = combine(
            CreditRepository.updates, billing.activeProducts, billing.purchaseState, billing.connection.isLoading,
        ) { user, products, event, loading -> onboardingState(user, products, event, loading) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    combine(state, step) { s, i ->
                        val offer = (s as? OfferState)?.offer ?: (s as? PendingOfferState)?.offer
                        ValueTriple(s, i, offer)
                    }.collect { OnboardingStateCollector(this@OnboardingFragment, null).invoke(it, null) }
                }
                launch { step.collect { showStep(it) } }
                // A paid purchase made on the last step ends onboarding.
                launch { billing.purchaseState.collect { if (it is PaymentEvent.Success && step.value >= 2) complete() } }
            }
        }
    }

    private fun showStep(index: Int) {
        views.message.setText(
            when (index) {
                0 -> R.string.onboarding_message_welcome
                1 -> R.string.onboarding_message_credits
                else -> R.string.onboarding_message_offer
            }
        )
        val shown = childFragmentManager.findFragmentById(R.id.onboarding_container)
        if (index >= 2 && shown == null) {
            val credits = CreditsFragment()
            credits.arguments = bundleOf("keyIsInOnboarding" to true, "IS_ONBOARDING_KEY" to true)
            childFragmentManager.beginTransaction().replace(R.id.onboarding_container, credits).commit()
        }
    }

    fun goToStep(index: Int) {
        step.value = index
    }

    /** Leaves step [index]: on to the offer when something can be had, else onboarding ends. */
    fun leaveStep(index: Int) {
        val user = CreditRepository.currentUserState.value
        val state = onboardingState(user, billing.activeProducts.value, billing.purchaseState.value, false)
        if (state is OfferState) goToStep(index + 1) else complete()
    }

    /** Grants the free intro's [amount] credits, then ends onboarding. */
    fun takeFreeIntro(amount: Long?) {
        viewLifecycleOwner.lifecycleScope.launch {
            onboardingDelayToast(amount, this@OnboardingFragment)
            complete()
        }
    }

    /** Starts the purchase of [product] through the credits offers shown on this step. */
    fun buy(product: ProductDetails) {
        (childFragmentManager.findFragmentById(R.id.onboarding_container) as? CreditsFragment)?.launchBillingFlow(product)
    }

    /** Stores onboarding as completed and opens the chat. */
    fun complete() {
        if (!isAdded) return
        AppInfo.logEvent("onboarding_completed")
        dataStoreManager.setBoolean(dataStoreManager.onboardingCompletedKey, true)
        NavigationHelper.completeIntroduction(this)
    }

    companion object {
        /** The delegated properties (none are read through it). */
        @JvmField
        val delegatedProperties: Array<PropertyReference> = arrayOf()
    }
}
