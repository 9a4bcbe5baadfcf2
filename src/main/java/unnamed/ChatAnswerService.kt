/*
 * Relays the chatting screen's questions to one OpenAiChatService, passing the previous exchange
 * along, and returns its ChatResult unchanged.
 */
package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import android.content.Context

/** Answers the chatting screen's questions with the chat service (moderation, model, credits). */
class ChatAnswerService(context: Context) : ChattingViewModel.ChatAnswerSource {
    private val service = OpenAiChatService(
        SingletonComponentImpl.get(context).appRepositoryProvider.get(),
        context.applicationContext,
        ChatRepository(),
    )

    /**
     * A Guru that is not already a GuruItem is rebuilt as one from its persona and avatar, with
     * the favourite mark left false; temperature is widened to Double.
     */
    override suspend fun sendMessage(
        guru: Guru,
        question: String,
        previousQuestion: String,
        previousAnswer: String,
        temperature: Float,
    ): ChatResult = service.getChatResponse(
        guru as? GuruItem ?: GuruItem(guru.persona, guru.avatarRes),
        question,
        previousQuestion,
        previousAnswer,
        temperature.toDouble(),
    )
}
