/*
 * On construction, launches a coroutine in the view model's scope that sets isListeningState true
 * for one second, then false.
 */
package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TypingIndicatorJob(
    private val viewModel: ChattingViewModel
) {
    val job = viewModel.viewModelScope.launch {
        viewModel.isListeningState.value = true

        delay(1000)

        viewModel.isListeningState.value = false
    }
}
