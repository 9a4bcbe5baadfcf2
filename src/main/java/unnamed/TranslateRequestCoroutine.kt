/*
 * Passes all five arguments unchanged and in order to the translation repository's translateText,
 * suspending until it returns and discarding its result.
 */
package unnamed

import ai.coaching.advise.gurus.translate.TranslateViewModel

internal suspend fun translateRequestCoroutine(
    viewModel: TranslateViewModel,
    userData: String,
    subscriptionTime: TranslatedText,
    freeTrialDays: Int,
    subscriptionType: TranslationMode?,
    subscriptionReceipt: Long?
) {
    viewModel.translationRepository.translateText(
        userData,
        subscriptionTime,
        freeTrialDays,
        subscriptionType,
        subscriptionReceipt
    )
}
