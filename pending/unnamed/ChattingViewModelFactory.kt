package unnamed

// Lands with OpenAiChatService (chat). Then ChattingFragment takes its view model from it:
//   val viewModel: ChattingViewModel by viewModels { chattingViewModelFactory(requireContext()) }
// Needs the app's AppDao: AppDatabase (lead) must list ChatConversation and HistoryItem among its
// entities and expose `abstract fun appDao(): AppDao`; `appDao(context)` below stands for the
// database's single instance's appDao().

import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** Builds the chatting screen's view model from the app's singletons; questions go to the chat service. */
fun chattingViewModelFactory(context: Context): ViewModelProvider.Factory = viewModelFactory {
    initializer {
        val app = context.applicationContext
        val component = SingletonComponentImpl.get(app)
        val dataStore = component.appRepositoryProvider.get()
        val service = OpenAiChatService(dataStore, app, ChatRepository())
        ChattingViewModel(app, dataStore, appDao(app), component.conversationRepositoryProvider.get()) {
                guru, question, previousQuestion, previousAnswer, temperature ->
            service.getChatResponse(
                guru as? GuruItem ?: GuruItem(guru.persona, guru.avatarRes),
                question,
                previousQuestion,
                previousAnswer,
                temperature.toDouble(),
            )
        }
    }
}
