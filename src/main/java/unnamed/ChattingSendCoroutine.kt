/*
 * Sends one user message to the chat model and keeps the shown message list and the saved chat in
 * step with the reply. A placeholder item is appended under messagesMutex before the network call,
 * then replaced at the last index, with a null answer on failure or the filled answer on success.
 * On success the reply is spoken, and a sound may be played, in child coroutines of the receiver
 * scope, and the whole list is saved on the IO dispatcher. currentImageState holds the pending
 * answer's time while waiting and is cleared at the end of both paths.
 */
package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.chattingSendCoroutine(
    input: String,
    viewModel: ChattingViewModel
) {
    val time = Instant.now().toEpochMilli()
    val question = MessageBody(time, input)
    // The answer is timed 10 ms after the question, so a question at 1000 gives an answer at 1010;
    // the empty text and zero token counts mark it as still pending.
    val newAnswer = ChatAnswer(
        time + 10, "", viewModel.previousChat?.persona ?: viewModel.persona!!,
        false, false, 0L, 0L
    )
    val temperature = viewModel.dataManager.temperature.first()
    val userImgUrl = UserSession.currentUser.value?.profilePictureUrl ?: ""
    val newItem = ChatItem(question, newAnswer, userImgUrl, true, "")

    // The previous exchange is taken from the list as it was before the new item is added
    val previousMessages = viewModel.messagesState.value
    val lastQuestion = previousMessages.lastOrNull()?.question?.text ?: ""
    val lastAnswer = previousMessages.lastOrNull()?.answer?.text ?: ""

    viewModel.messagesMutex.withLock {
        val updatedMessages = previousMessages.toMutableList()
        updatedMessages.add(newItem)
        viewModel.messagesState.value = updatedMessages.toList()
    }
    viewModel.currentImageState.value = newAnswer.time

    val lastResponse = viewModel.openAIRepository.sendMessage(
        viewModel.previousChat?.persona ?: viewModel.persona!!, input,
        lastQuestion,
        lastAnswer,
        temperature
    )
    AppLogger.tree.tag("~!")

    AppLogger.tree.debug("lastResponse: $lastResponse")

    if (lastResponse.answer == null) {
        viewModel.errorState.value = lastResponse.error
        val current = viewModel.messagesState.value.toMutableList()
        // The placeholder is expected to be the last item, so it is overwritten by index rather
        // than searched for.
        val lastIndex = current.size - 1
        current[lastIndex] = newItem.copy(answer = null)
        viewModel.messagesMutex.withLock {
            viewModel.messagesState.value = current
        }

        // The error stays set for one second before being cleared.
        delay(1000)

        viewModel.errorState.value = null
        viewModel.currentImageState.value = null
        return
    }

    viewModel.isSpeakingState.value = true

    launch {
        viewModel.textToSpeechHelper.speak(
            lastResponse.answer,
            onStart = { viewModel.speakingState.value = true },
            onEnd = { viewModel.speakingState.value = false },
            onError = { }
        )
    }

    val response = newAnswer.copy(
        text = lastResponse.answer,
        inputTokens = lastResponse.inputTokens!!.toLong(),
        outputTokens = lastResponse.outputTokens!!.toLong()
    )
    val updated = newItem.copy(answer = response, isLoading = false)
    val lastIndex = viewModel.messagesState.value.size - 1
    val messages = viewModel.messagesState.value.toMutableList()
    messages[lastIndex] = updated
    viewModel.messagesMutex.withLock {
        viewModel.messagesState.value = messages
    }

    if (viewModel.dataManager.soundEnabled.first()) {
        launch {
            viewModel.playMessageSound()
        }
    }

    // A new chat takes its id from the time of its first question
    val chatId = viewModel.previousChat?.id ?: (messages.first().question.time - 10)
    val message = ChatMessage(
        chatId, messages, viewModel.previousChat?.persona ?: viewModel.persona!!, false
    )
    withContext(Dispatchers.IO) {
        viewModel.appDao.saveChat(message)
    }

    viewModel.currentImageState.value = null
}
