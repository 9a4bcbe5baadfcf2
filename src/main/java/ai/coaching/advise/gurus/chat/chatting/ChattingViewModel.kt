package ai.coaching.advise.gurus.chat.chatting

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import unnamed.AppDao
import unnamed.ChatError
import unnamed.DataStoreManager
import unnamed.Guru
import unnamed.TextToSpeechEngine

/**
 * State of the chatting screen. The states are shared with the fragment and the send coroutine,
 * which read and write them directly.
 */
@SuppressLint("StaticFieldLeak")
class ChattingViewModel(
    val context: Context,
    val dataManager: DataStoreManager,
    val appDao: AppDao,
    textToSpeech: TextToSpeechEngine,
) : ViewModel() {

    /** The chat settings the answer list reads. */
    val preferences = Preferences(dataManager)

    /** Tells whether answers can be spoken now. */
    val audioChecker = AudioChecker(textToSpeech)

    /** Messages whose answer must not offer to be spoken again (the user stopped it). */
    val excludedMessageIds: MutableSet<Long> = mutableSetOf()

    /** The guru of a new chat; a continued chat uses its own guru. */
    var persona: Guru? = null

    /** Guards every replacement of the message list. */
    val messagesMutex = Mutex()

    /** True while the microphone listens, or while the typing indicator runs. */
    val isListeningState = MutableStateFlow(false)

    /** True while a question is being sent. */
    val isSendingState = MutableStateFlow(false)

    /** True once an answer is about to be spoken. */
    val isSpeakingState = MutableStateFlow(false)

    /** True from the start to the end of the spoken answer. */
    val speakingState = MutableStateFlow(false)

    /** The stored typing setting, loaded once when the screen opens. */
    val typing = MutableStateFlow(false)

    /** The last failed request's error, shown for a moment and then cleared. */
    val errorState = MutableStateFlow<ChatError?>(null)

    /** Time stamp of the answer being written, or null when none is. */
    val currentImageState = MutableStateFlow<Long?>(null)

    /** The stored voice language; empty when none was chosen. */
    val voiceLanguage: Flow<String> get() = dataManager.voiceLanguage

    /** Chat settings from the data store. */
    class Preferences(private val dataManager: DataStoreManager) {
        /** Whether answers are read aloud (the voice feedback setting). */
        val audioEnabled: Flow<Boolean> get() = dataManager.voiceFeedbackFlow
    }

    /** Speech readiness: the text-to-speech library has finished starting. */
    class AudioChecker(private val textToSpeech: TextToSpeechEngine) {
        fun isReady(): Boolean = textToSpeech.isLibraryInitialized.value
    }
}
