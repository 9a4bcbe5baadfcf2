/*
 * Exposes the DAO's conversation stream as state, with a loading flag for the screen.
 */
package ai.coaching.advise.gurus.chat

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ChatConversation
import unnamed.ChatDao

@SuppressLint("StaticFieldLeak")
class ChatViewModel constructor(
    context: Context,
    appDao: ChatDao) : ViewModel() {

    /**
     * Stays true until the DAO's first emission; if the flow never emits, loading never ends.
     */
    val loading = MutableStateFlow(true)
    val conversations = MutableStateFlow<List<ChatConversation>>(emptyList())

    init {
        // Collected in viewModelScope, so collection stops when the model is cleared.
        appDao.getAllConversations()
            .onEach { conversations.value = it }
            // The first list from the DAO ends the loading state.
            .onEach { loading.value = false }
            .launchIn(viewModelScope)
    }
}
