package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import kotlinx.coroutines.flow.first

/**
 * Reads the first persisted typing value from the data store and sets it on the
 * view model.
 */
class ChattingStateLoader(private val fragment: ChattingFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val dm = fragment.dataStoreManager
        val typing = viewModel.typing
        // first() takes one value and stops collecting, so later store changes are not applied
        // here.
        typing.value = dm.typing.first()
    }
}
