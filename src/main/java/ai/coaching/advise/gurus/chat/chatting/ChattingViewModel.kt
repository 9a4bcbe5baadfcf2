package ai.coaching.advise.gurus.chat.chatting

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.AppDao
import unnamed.ChatAnswerService
import unnamed.ChatAnswerKind
import unnamed.ChatError
import unnamed.ChatItem
import unnamed.ChatMessage
import unnamed.ChatMessageJob
import unnamed.ChatResult
import unnamed.DataStoreManager
import unnamed.Guru
import unnamed.OnDoneCallback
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
    /** Where questions are answered (the chat service). */
    val openAIRepository: ChatAnswerService,
) : ViewModel() {

    /** The chat being continued, or null for a new chat (its first question gives it its id). */
    var previousChat: ChatMessage? = null

    /** The chat's question/answer rows; replaced as a whole, under [messagesMutex]. */
    val messagesState = MutableStateFlow<List<ChatItem>>(emptyList())

    /** Speaks answers when the voice feedback setting is on. */
    val textToSpeechHelper = SpeechHelper(textToSpeech, dataManager)

    /** Questions typed or spoken by the user; each one sent starts its own send coroutine. */
    @JvmField
    val messages = QuestionSender()

    /** The chat settings the answer list reads. */
    val preferences = Preferences(dataManager)

    /** Tells whether answers can be spoken now. */
    val audioChecker = AudioChecker(textToSpeech)

    /** Messages whose answer must not offer to be spoken again (the user stopped it). */
    val excludedMessageIds: MutableSet<Long> = mutableSetOf()

    /** Answers that were read aloud once shown (so a rebind does not read them again). */
    val spokenAnswerIds: MutableSet<Long> = mutableSetOf()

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

    /** Plays the short sound that marks a new answer. */
    suspend fun playMessageSound() {
        val tone = runCatching { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 60) }.getOrNull() ?: return
        try {
            tone.startTone(ToneGenerator.TONE_PROP_ACK, 150)
            delay(200)
        } finally {
            tone.release()
        }
    }

    /** Takes the questions to send: [send] launches the send coroutine in the view model's scope. */
    inner class QuestionSender {
        fun send(text: String) {
            viewModelScope.launch { ChatMessageJob(text, this@ChattingViewModel, null).invoke(this) }
        }
    }

    /** Answers questions: one question with the previous exchange (empty for the first one). */
    fun interface ChatAnswerSource {
        suspend fun sendMessage(
            guru: Guru,
            question: String,
            previousQuestion: String,
            previousAnswer: String,
            temperature: Float,
        ): ChatResult
    }

    /** Speaks an answer when answers are read aloud, reporting its start and end. */
    class SpeechHelper(private val engine: TextToSpeechEngine, private val dataManager: DataStoreManager) {
        suspend fun speak(text: String, onStart: () -> Unit, onEnd: () -> Unit, onError: () -> Unit) {
            if (!dataManager.voiceFeedbackFlow.first()) return
            onStart()
            val started = engine.speak(text, ChatAnswerKind.CHAT_ANSWER, null, OnDoneCallback { onEnd() })
            if (!started) {
                onEnd()
                onError()
            }
        }
    }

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
