package unnamed

import ai.coaching.advise.gurus.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeleteAllChats(viewModel: SettingsViewModel) {
    // Throws ClassCastException unless chatDeletion is a ChatDeletion.
    val state = viewModel.chatDeletion as ChatDeletion
    val deleteChats =
        DeleteChatsBlock(state, 1)
    CoroutineHelper.runOn(state.context, deleteChats)
}

/** The form SettingsFragmentCommand launches: deletes all saved chats (continuation slot always null). */
class DeleteAllChats(
    private val viewModel: SettingsViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteAllChats(viewModel)
}
