package ai.coaching.advise.gurus.chat.chatting

import ai.coaching.advise.gurus.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import unnamed.BaseBindingFragment
import unnamed.ChatAnswerAdapter
import unnamed.ChatInputHandler
import unnamed.ClickDispatcher
import unnamed.KeyValuePair
import unnamed.ChatMessage
import unnamed.ChatUiBinding
import unnamed.ChattingFragmentLambda
import unnamed.ChattingStateLoader
import unnamed.DataStoreManager
import unnamed.JsonHolder
import unnamed.SharedUi
import unnamed.SingletonComponentImpl
import unnamed.TextToSpeechEngine
import unnamed.UserSession
import unnamed.guruSelectionFlow
import unnamed.launchInLifecycle
import unnamed.observe
import unnamed.viewBinding

/**
 * The chat with a guru: the question field, the answers list and the voice input.
 */
class ChattingFragment : BaseBindingFragment(R.layout.fragment_chatting, 2) {

    override val screenName = "ChattingFragment"
    val binding by viewBinding(ChatUiBinding::bind)
    val viewModel: ChattingViewModel by viewModels()
    @Inject lateinit var dataStoreManager: DataStoreManager
    @Inject lateinit var textToSpeechRepository: TextToSpeechEngine

    /** Scope of the running typing job; replaced each time the input changes. */
    var coroutineScope: CoroutineScope? = null

    /** The answers list's adapter, made once the view model is there. */
    val adapterLazy = lazy { ChatAnswerAdapter(this, viewModel) }

    /** The question field's text as it is typed. */
    private val inputText = MutableStateFlow("")

    /**
     * Shows the chat: a continued chat (its JSON under [ARG_CONVERSATION]) with its rows and guru,
     * else a new chat with the guru chosen on the gurus screen; then the list, the send button
     * state, the listening state and the errors follow the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapterLazy.value
        arguments?.getString(ARG_CONVERSATION)?.let { json ->
            val chat = JsonHolder.instance.decodeFromString(ChatMessage.serializer(), json)
            viewModel.previousChat = chat
            viewModel.messagesState.value = chat.conversation
        }
        launchInLifecycle {
            if (viewModel.persona == null) viewModel.persona = dataStoreManager.guruSelectionFlow.first().persona
            ChattingStateLoader(this@ChattingFragment).invoke()
        }
        binding.messageInput.doAfterTextChanged { inputText.value = it?.toString() ?: "" }
        binding.clearIcon.setOnClickListener { binding.messageInput.text.clear() }
        binding.optionsButton.setOnClickListener(ClickDispatcher(4, this, binding))
        observe(viewModel.messagesState, ChatInputHandler(this, binding, 5))
        observe(combine(inputText, viewModel.currentImageState) { text, writing -> KeyValuePair(text, writing != null) }, ChatInputHandler(this, binding, 4))
        observe(viewModel.isListeningState, ChatInputHandler(this, binding, 3))
        val showError = ChattingFragmentLambda(this, 1)
        observe(viewModel.errorState) { showError.invoke(it) }
        // The user's credits, as the chat home shows them ("?" with no user or no count).
        observe(UserSession.currentUser) { binding.creditsValue.text = it?.credits?.toString() ?: "?" }
    }

    private var speechRecognizer: SpeechRecognizer? = null

    /** Shows or hides the chat options overlay. */
    fun setOverlayVisible(visible: Boolean) {
        binding.chatOptions.isVisible = visible
    }

    /**
     * Listens for one question in [language] (a language tag); the recognised text replaces the
     * input. The listening state is on until a result or an error arrives.
     */
    fun startSpeechRecognition(language: String) {
        val context = requireContext()
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            resetListening()
            return
        }
        val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            speechRecognizer = it
        }
        recognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}

            override fun onError(error: Int) {
                resetListening()
            }

            override fun onResults(results: Bundle?) {
                val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                if (!text.isNullOrEmpty()) {
                    binding.messageInput.setText(text)
                    binding.messageInput.setSelection(text.length)
                }
                resetListening()
            }
        })
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        }
        viewModel.isListeningState.value = true
        recognizer.startListening(intent)
    }

    /**
     * Sends [text] (typed at [time]) once the user has credits: at most [MAX_QUESTION_LENGTH]
     * characters go out; a blank text sends nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendMessage(text: String, time: Long) {
        val question = text.trim().take(MAX_QUESTION_LENGTH)
        if (question.isBlank()) return
        requireCredits {
            viewModel.messages.send(question)
            afterSend()
        }
    }

    /**
     * Runs [onEnough] when the signed-in user has credits left; otherwise opens the credits-too-low
     * dialog with the user's credits and the one a question needs, and runs nothing.
     */
    fun requireCredits(onEnough: () -> Unit) {
        val credits = UserSession.currentUser.value?.credits ?: 0L
        if (credits > 0L) {
            onEnough()
        } else {
            SharedUi.newCreditsDialog(credits, 1L).show(childFragmentManager, "CreditsTooLowFragment")
        }
    }

    /** Once a question has gone to the view model, the input is emptied for the next one. */
    fun afterSend() {
        binding.messageInput.text.clear()
    }

    /** Stops listening and turns the listening state off. */
    fun resetListening() {
        speechRecognizer?.cancel()
        viewModel.isListeningState.value = false
    }

    /** Sets the injected store and speech engine from the app's component when nothing has injected them yet. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = SingletonComponentImpl.get(context)
        if (!::dataStoreManager.isInitialized) dataStoreManager = component.appRepositoryProvider.get()
        if (!::textToSpeechRepository.isInitialized) textToSpeechRepository = component.conversationRepositoryProvider.get()
    }

    override fun onDestroyView() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }

    companion object {
        /** The longest question that is sent (the input's counter shows it as n/8000). */
        const val MAX_QUESTION_LENGTH = 8000

        /** The argument that carries a chat to continue (the [ChatMessage] as JSON). */
        const val ARG_CONVERSATION = "chatConversationKey"

        /** The screen's delegated properties: the binding and the view model. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(ChattingFragment::binding, ChattingFragment::viewModel)
    }
}
