/*
 * Shows a multi-choice dialog in SettingsFragment that lists every translation language except
 * English. The names come from the translation repository. The same langsSelected list is passed
 * to the check listener and to the OK listener, so the confirm step receives whatever the check
 * listener put there.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.settings.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LanguageDialogLoader(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
    /** The form SettingsFragmentAction launches (continuation slot always null). */
    constructor(fragment: SettingsFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Delegating to run lets this object be launched directly as a suspend block on a
     * CoroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val translated =
            fragment.translationRepository.loadModelState().filter { it.languageCode != "en" }
        val items = translated.map { it.name }.toTypedArray()
        // Every language starts unchecked, and the array is built from translated, so it lines up
        // index for index with items.
        val checkedItems = translated.map { false }.toBooleanArray()
        val langsSelected = ArrayList<TranslatedText>()
        val builder = DialogBuilder(fragment.requireContext())
        builder.setTitle(fragment.getString(R.string.settings_languages))
        val params = builder.params
        params.items = items as Array<CharSequence>
        params.multiChoiceListener = LanguageCheckListener(langsSelected, translated)
        params.checkedItems = checkedItems
        params.isMultiChoice = true
        params.iconId = R.drawable.flag_24px
        params.positiveText = fragment.getString(R.string.ok)
        params.positiveListener = LanguagesConfirmListener(fragment, langsSelected, 0)
        params.negativeText = fragment.getString(R.string.cancel)
        params.negativeListener = CancelClickListener()
        builder.create().show()
    }
}
