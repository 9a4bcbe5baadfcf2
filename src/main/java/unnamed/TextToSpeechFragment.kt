package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import android.os.Bundle
import android.speech.tts.Voice
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KProperty

@AndroidEntryPoint
class TextToSpeechFragment : InjectableFragment(
        R.layout.fragment_text_to_speech,
        9,
        true,
        true,
) {
    val binding by viewBinding(FragmentTextToSpeechBinding::bind)

    @Inject
    lateinit var textToSpeechRepository: TextToSpeechEngine

    private val logTag = TextToSpeechFragment::class.java.simpleName
    val viewModel: TextToSpeechViewModel by viewModels()
    val voiceAdapter by lazy { VoiceAdapterProvider().invoke() }
    private var selectedVoice: Voice? = null
    private var snackbarWrapper: SnackbarWrapper? = null

    /** The voice snackbar, kept so that later choices update it instead of stacking new ones. */
    @JvmField
    var snackbar: SnackbarWrapper? = null

    /**
     * Stops speech when the screen is no longer visible, so audio does not keep playing behind
     * other screens.
     */
    override fun onStop() {
        super.onStop()
        textToSpeechRepository.stop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            voiceList.adapter = voiceAdapter

            viewModel.uiState.view(this@TextToSpeechFragment) { state -> ActionDispatcher(8, this@TextToSpeechFragment, this).invoke(state.speaking) }
            // The engine's current voice is the choice until a row is tapped; a tap chooses that
            // voice for every later speech (the engine is the app's one instance).
            selectedVoice = textToSpeechRepository.voiceFlow.value ?: textToSpeechRepository.tts?.voice
            voiceAdapter.onClick = { name -> onVoiceChosen(name) }

            speakButton.setOnClickListener {
                // Speaks only once a voice is selected; otherwise the click is ignored.
                selectedVoice?.let { voice ->
                    textToSpeechProgress.show()
                    textToSpeechRepository.speak(
                            inputText.text.toString(),
                            voice,
                            requireActivity()
                    ) {
                        // The callback hides the progress indicator through binding, which is only
                        // valid while the view exists.
                        binding.textToSpeechProgress.hide()
                    }
                }
            }

            // With no item animator, list updates redraw rows without change animations.
            voiceList.itemAnimator = null
            stopButton.setOnClickListener { textToSpeechRepository.stop() }
        }
    }

    override fun screenTag(): String = logTag

    /** A row of the voice list was tapped: that voice becomes the engine's voice. */
    private fun onVoiceChosen(name: String) {
        val voice = textToSpeechRepository.availableVoices().firstOrNull { it.name == name } ?: return
        selectedVoice = voice
        viewModel.chooseVoice(voice)
        val text = getString(R.string.voice_selected, voice.locale.displayName)
        val current = snackbar
        if (current == null) {
            snackbar = SnackbarWrapper.make(binding.root, text, 3500).also { it.show() }
        } else {
            current.setText(text)
            current.show()
        }
    }

    companion object {
        /** The screen's delegated properties, as the compiled callbacks read them (CallbackAdapter 5). */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(TextToSpeechFragment::binding)
    }
}
