package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import android.os.Bundle
import android.speech.tts.Voice
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TextToSpeechFragment : InjectableFragment(
        R.layout.fragment_text_to_speech,
        9,
        true,
        true,
) {
    private val binding by viewBinding(FragmentTextToSpeechBinding::bind)

    @Inject
    lateinit var textToSpeechRepository: TextToSpeechEngine

    private val logTag = TextToSpeechFragment::class.java.simpleName
    private val viewModel: TextToSpeechViewModel by viewModels()
    private val voiceAdapter by lazy { VoiceAdapterProvider().invoke() }
    private var selectedVoice: Voice? = null
    private var clickListenerWrapper: ClickListenerWrapper? = null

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

            viewModel.uiState.view(this@TextToSpeechFragment) { }

            speakButton.setOnClickListener {
                // Speaks only once a voice is selected; otherwise the click is ignored.
                selectedVoice?.let { voice ->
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
}
