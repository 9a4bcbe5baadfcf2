/*
 * Shows a single-choice dialog of sort choices with the stored choice preselected. Invoking the
 * class as a suspend function of a CoroutineScope runs show, and one IntHolder holding the
 * selected index is passed to both the item listener and the select listener.
 */
package unnamed

import ai.coaching.advise.gurus.settings.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SettingsChoiceDialog(
    private val fragment: SettingsFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form SettingsFragmentAction launches (continuation slot always null). */
    constructor(fragment: SettingsFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = show()

    suspend fun show() {
        val dataManager = fragment.dataManager
        // Suspends until the first stored value arrives; valueOf throws if that name matches no
        // ChoiceEnum constant.
        val currentChoice = ChoiceEnum.valueOf(dataManager.sortChoice.first())
        val choices = JsonHolder.choiceIds
        val choiceLabels = choices.map { fragment.getString(it) }.toTypedArray()
        // The ordinal is used as the list position, so choiceIds must follow ChoiceEnum's
        // declaration order.
        val selectedIndex = currentChoice.ordinal
        val selectedIndexHolder = IntHolder()
        // Seeding the holder means select without tapping an item keeps the current choice.
        selectedIndexHolder.value = selectedIndex
        val dialog = AlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.finance_account_choice_title))
            .setSingleChoiceItems(
                choiceLabels as Array<CharSequence?>,
                selectedIndex,
                ChoiceClickListener(selectedIndexHolder, 1)
            )
            .setIcon(R.drawable.ic_sync)
            .setPositiveButton(
                fragment.getString(R.string.label_select),
                ChoiceSelectListener(
                    selectedIndexHolder,
                    fragment
                )
            )
            .setNegativeButton(fragment.getString(R.string.label_cancel), CancelClickListener())
            .create()
        dialog.show()
    }
}
