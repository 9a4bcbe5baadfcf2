/*
 * Reads the stored engine name, hides the keyboard, turns the text length into a credit estimate,
 * wraps it in a TranslateRequest and shows one dialog on the host's child fragment manager. The
 * sign-in check comes before any data store read, and the engine decides both whether the balance
 * matters and which dialog opens.
 */
package unnamed

import ai.coaching.advise.gurus.models.AppUser
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.first

/**
 * Estimates the credits a translation needs and shows the dialog for the selected engine.
 * Without a signed-in user the sign-in screen is opened instead.
 */
internal suspend fun translateCredits(
    fragmentHost: Fragment,
    viewModel: DataStoreManager,
    textToTranslate: String,
    translateSettings: OnDoneCallback,
    userId: Long?
) {
    if (CreditRepository.currentUserFlow.state.value == null) {
        NavigationHelper.navigate(fragmentHost, R.id.action_homeFragment_to_signInButtonFragment)
        return
    }

    // get translation engine
    val engineStr = viewModel.translationEngineFlow.first()
    // valueOf throws IllegalArgumentException when the stored string matches no TranslationEngine
    // constant name.
    val engine = TranslationEngine.valueOf(engineStr)

    val host = fragmentHost

    SerializationHelper.hideKeyboard(host.requireActivity())

    val checkResult = textToTranslate.let { text ->
        val credits = (CreditRepository.currentUserFlow.state.value as AppUser?)?.credits
            ?: return@let CreditEstimate(0, 0, 0L, false)

        val contextFormat = 52 // Fixed overhead added to the text length
        val tokenChars = 4 // Estimated chars per token

        // Example: 100 chars gives (100 + 52) / 4 = 38 with integer division, then tokenEstimate
        // 114 and tokensUsed 152.
        val uniqueWordCount = (text.length + contextFormat) / tokenChars
        val tokenEstimate = uniqueWordCount * 3
        val textCredits = CoroutineHelper.tokensToCredits(uniqueWordCount)
        val estimatedCredits = textCredits + CoroutineHelper.tokensToCredits(tokenEstimate)


        CreditEstimate(
            first = estimatedCredits,
            second = tokenEstimate + uniqueWordCount,
            third = credits,
            fourth = (credits >= estimatedCredits)
        ).apply {
            AppLogger.tag("~!!!")
            AppLogger.debug("CreditCheckTranslation: $this")
        }
    }.let {
        // Google Translate counts as affordable whatever the balance; other engines use the
        // credits comparison.
        val enoughCredits = (engine == TranslationEngine.GOOGLE_TRANSLATE) || it.fourth
        TranslateRequest(
            textToTranslate,
            targetLang = translateSettings,
            estimatedCredits = it.first.toLong(),
            tokensUsed = it.second,
            usersCredits = it.third,
            hasEnoughCredits = enoughCredits,
            userId
        )
    }

    // Any engine value other than the three handled ones shows nothing.
    when (engine) {
        TranslationEngine.GOOGLE_TRANSLATE -> {
            val fragment = TranslateFragment.newInfoFragment(checkResult)
            fragment.show(host.childFragmentManager, "TranslateFragment")
        }
        TranslationEngine.OPEN_AI -> {
            when (checkResult.hasEnoughCredits) {
                false -> CreditsTooLowFragment.newCreditsDialog(
                    checkResult.usersCredits,
                    checkResult.estimatedCredits
                ).show(host.childFragmentManager, "CreditsTooLowFragment")

                else -> {
                    val fragment = TranslateFragment.newInfoFragment(checkResult)
                    fragment.show(host.childFragmentManager, "TranslateFragment")
                }
            }
        }

        // NONE opens the settings dialog with the request instead of a translate dialog.
        TranslationEngine.NONE -> {
            val translateSettingsFragment = TranslateSettingsFragment.newSettingsFragment(checkResult, true)
            translateSettingsFragment.show(host.childFragmentManager, "TranslateSettingsFragment")
        }

        else -> Unit
    }
}
