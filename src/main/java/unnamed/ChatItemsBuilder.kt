package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import ai.coaching.advise.gurus.models.AppUser
import android.speech.tts.Voice
import kotlinx.coroutines.flow.first

public class ChatItemsBuilder(private val token: Array<Any?>, private val viewModel: ChattingViewModel) {

    /**
     * Maps [AppChat] items to copies ready for display.
     *
     * The array [token] holds:
     *  - token[0]: The list of [AppChat] to be mapped.
     *  - token[1]: The current [TextToSpeechState].
     *  - token[2]: The [AppUser] whose profile picture is shown, or null.
     *  - token[3]: The ID of the selected message (Long) or null.
     *  - token[4]: The [Voice] in use or null.
     * @return A list of [AppChat].
     */
    @Suppress("UNCHECKED_CAST")
    public suspend fun build(): List<AppChat> {
        // Hard casts: token[0] and token[1] must be present with these types, while the safe casts
        // below turn a missing or mistyped entry into null.
        val chats = token[0] as List<AppChat>
        val draftState = token[1] as TextToSpeechState
        val assistant = token[2] as? AppUser
        val selectedMessageId = token[3] as? Long
        val voice = token[4] as? Voice

        // ID of the message that belongs to the chat being spoken, if any
        val draftChat = when (draftState) {
            is TextToSpeechActive -> {
                val searchId = draftState.messageId
                val index = when (draftState.role) {
                    ChatRole.Ai -> chats.indexOfFirst { it.request.id == searchId }
                    ChatRole.User -> chats.indexOfFirst { it.userMessage?.id == searchId }
                    else -> -1
                }
                // An index of -1, from no match or another role, yields null here, so no message
                // gets affordInterrupt.
                chats.getOrNull(index)?.userMessage?.id
            }
            else -> null
        }

        val lastChat = chats.getOrNull(chats.size - 1)
        return chats.mapIndexed { index, chatIn ->
            val isLast = index + 1 == chats.size && lastChat != null && lastChat.userMessage?.text?.let { !it.isBlank() } ?: false
            // listOf evaluates every entry, including the suspending reads, for each chat before
            // all() checks them.
            val isInterruptedAssistant = listOf(
                viewModel.preferences.audioEnabled.first(),
                viewModel.audioChecker.isReady(),
                isLast,
                viewModel.excludedMessageIds.none { it == lastChat?.userMessage?.id }
            ).all { it }

            val userMessage = chatIn.userMessage?.let {
                it.copy(affordAudio = isInterruptedAssistant, affordInterrupt = draftChat == it.id)
            }

            // A missing voice or an empty display name falls back to the string resource.
            chatIn.copy(
                userMessage = userMessage,
                userPicture = assistant?.profilePictureUrl.orEmpty(),
                isMute = chatIn.userMessage?.id == selectedMessageId,
                voiceName = voice?.locale?.getDisplayName().orEmpty().ifEmpty { viewModel.context.getString(R.string.chatting_default_voice) }
            )
        }
    }
}
