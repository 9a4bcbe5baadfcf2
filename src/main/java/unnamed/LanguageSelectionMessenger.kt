/*
 * Asks the settings fragment's translation repository to identify the languages of the given
 * texts, then reports the outcome in a snackbar anchored to the hosting NavigationActivity. A
 * failed result shows an announced red error snackbar; success shows a check snackbar naming the
 * languages.
 */
package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.settings.SettingsFragment

class LanguageSelectionMessenger(
    private val fragment: SettingsFragment,
    private val languages: List<TranslatedText>
) {
    suspend fun run() {
        val result = fragment.translationRepository
            .identifyLanguages(languages.map { it.text })
        if(result.isFailure) {
            (fragment.requireActivity() as NavigationActivity).let {
                SharedUi.showSnackbar(
                    it.snackbarAnchor,
                    R.string.text_error_could_not_label_languages,
                    R.drawable.ic_error,
                    shouldBeAnnounced = true,
                    textColor = R.color.md_red,
                    lifecycleOwner = fragment.viewLifecycleOwner
                )
            }
            // Returning here keeps the success snackbar from also showing after an error.
            return
        }
        (fragment.requireActivity() as NavigationActivity).let {
            // takeIf yields null for an empty list, so the "none" string replaces an empty join;
            // two entries join as "A, B".
            SharedUi.showSnackbar(
                it.snackbarAnchor,
                R.string.text_save_languages_dataset_identified,
                R.drawable.ic_check,
                languages.takeIf { it.isNotEmpty() }?.joinToString(
                    separator = ", ",
                    transform = LanguageNameSelector
                ) ?: fragment.getString(R.string.text_save_languages_dataset_none),
                shouldBeAnnounced = true,
                lifecycleOwner = fragment.viewLifecycleOwner
            )
        }
    }
}
