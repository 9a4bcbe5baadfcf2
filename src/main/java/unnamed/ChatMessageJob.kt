package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that sends a typed question, launched in the chat view model's scope: it runs
 * the chat send (question and placeholder answer in the list, then the model's answer).
 */
class ChatMessageJob(
    private val text: String,
    private val viewModel: ChattingViewModel,
    @Suppress("unused") private val completion: CoroutineResumer<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.chattingSendCoroutine(text, viewModel)
    }
}
