/*
 * Shows the history sort menu. It waits for the first value of the stored sort choice and turns it
 * into the preselected index. It then opens a power menu on sortCard, anchored at its bottom left,
 * listing the labels from SortOptions.labelResIds with three icons. Picks go to
 * SortSelectionHandler, which gets the same items and icons.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.history.HistoryFragment

class HistoryPopupSetupLambda(
    val fragment: HistoryFragment,
    completion: CoroutineResumer<Any?>?,
) : ContinuationImpl(1, completion), Function1<Any?, Any?> {

    var label = 0

    override fun create(completion: CoroutineResumer<Any?>?): CoroutineResumer<Any?> {
        return HistoryPopupSetupLambda(fragment, completion)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as CoroutineResumer<Any?>?) as HistoryPopupSetupLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val storedChoice: Any?
        when (this.label) {
            0 -> {
                CoroutineHelper.checkResult(result)
                val store = fragment.dataStoreManager
                // Set before suspending, so the resume reads the stored choice from result in
                // state 1.
                this.label = 1
                storedChoice = FlowAwait.awaitFirst(
                    store.sortChoice, this
                )
                if (storedChoice === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            }

            1 -> {
                CoroutineHelper.checkResult(result)
                storedChoice = result
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // The stored string must name a SortChoiceEnum constant, or valueOf throws. Its ordinal
        // serves as the index into items and icons, so the enum's order has to match theirs.
        val preSelectedIndex = SortChoiceEnum.valueOf(storedChoice as String).ordinal
        // Indexed by position in the same way as the labels.
        val icons = listOf(R.drawable.ic_sort_favorite, R.drawable.ic_sort_newest, R.drawable.ic_sort_oldest)
        val labelIds = SortOptions.labelResIds as Iterable<*>
        val items = labelIds.map { fragment.stringFor((it as Number).toInt()) }
        val title = fragment.stringFor(R.string.history_sort_title)
        val context = fragment.hostContext()
        val lifecycleOwner = fragment.viewOwner()
        val anchor = fragment.binding.sortCard
        val anchorPos = Anchor.LEFT_BOTTOM
        SharedUi.showPowerMenu(
            title,
            context,
            lifecycleOwner,
            items,
            icons,
            R.attr.colorPrimary,
            R.drawable.ic_sort,
            null,
            anchor,
            anchorPos,
            preSelectedIndex,
            0,
            true,
            SortSelectionHandler(fragment, items, icons),
            // 18560 was the default-argument mask of the Java form of this call
        )
        return Unit
    }

}
