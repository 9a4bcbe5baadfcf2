/*
 * Records a purchase of the given amount, with null treated as 0. If recording fails, it shows a
 * network-error toast on the onboarding fragment.
 */
package unnamed

import ai.coaching.advise.gurus.onboarding.OnboardingFragment

internal suspend fun onboardingDelayToast(
    amount: Long?,
    fragment: OnboardingFragment,
) {
    val recordPurchase =
        CreditRepository.recordPurchase(
            amount ?: 0L,
            null,
            true,
        )
    if (recordPurchase.isFailure) {
        SharedUi.showToastForScope(
            fragment,
            R.string.network_error,
        )
    }
}
