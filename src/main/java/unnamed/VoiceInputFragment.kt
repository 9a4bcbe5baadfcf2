package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import ai.coaching.advise.gurus.databinding.FragmentVoiceInputBinding
import ai.coaching.advise.gurus.speech.input.VoiceInputViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Lines are submitted in the commit callback, so the list scrolls only after the diff has been
 * applied.
 */
class VoiceInputFragment : InjectableFragment(R.layout.fragment_voice_input, 8, true, true) {
    lateinit var voiceInputManager: VoiceInputManager

    val binding by viewBinding(FragmentVoiceInputBinding::bind)

    override val TAG = VoiceInputFragment::class.java.simpleName

    val viewModel: VoiceInputViewModel by viewModels()

    private val hintAdapter by lazy { HintAdapter(this) }
    private val adapter by lazy { VoiceInputAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            recyclerView.also {
                it.adapter = adapter
                // Item change animations are switched off for this list, so each new state is
                // drawn without animation.
                it.itemAnimator = null
            }

            collectFlow(viewModel.uiState) { state ->
                adapter.submitList(state.inputLines) {
                    // This runs after the diff is applied, so the new last line exists to scroll
                    // to.
                    binding.recyclerView.scrollToPosition(state.inputLines.lastIndex)
                }
                // The button is enabled or disabled on every emitted state.
                binding.generateButton.isEnabled = state.canGenerate
                listeningState.value = state.canGenerate
            }

            generateButton.setOnClickListener {
                viewModel.generate()
            }
        }
        collectFlow(viewModel.confirmed) { confirmed ->
            if (confirmed) dismissDialog()
        }
    }

    /** The language snackbar, kept so that later toggles update it instead of stacking new ones. */
    @JvmField
    var snackbar: SnackbarWrapper? = null

    /**
     * A picker row was switched: stores or deletes the voice language and tells the user so in the
     * snackbar (subscriptions_enabled when switched on, voice_language_deleted when off).
     */
    fun onLanguageToggled(item: VoiceLanguage, enabled: Boolean) {
        viewModel.viewModelScope.launch { LanguageToggleCoroutine(viewModel, enabled, item.languageCode, null).invoke(this) }
        val text = getString(if (enabled) R.string.subscriptions_enabled else R.string.voice_language_deleted, item.name)
        val current = snackbar
        if (current == null) {
            snackbar = SnackbarWrapper.make(binding.root, text, 3500).also { it.show() }
        } else {
            current.setText(text)
            current.duration = 3500
            current.show()
        }
    }

    /**
     * Closes the picker. With a language chosen, the chosen language is handed to the host as the
     * fragment result [VOICE_INPUT_RESULT_KEY] (with whether voice input should start now).
     */
    fun dismissDialog() {
        val language = viewModel.chosenLanguage
        if (language != null) {
            val startVoiceInput = arguments?.getBoolean(VOICE_OPEN_ON_CLOSE_KEY) ?: false
            parentFragmentManager.setFragmentResult(
                VOICE_INPUT_RESULT_KEY,
                bundleOf(VOICE_INPUT_RESULT_LANGUAGE to language, VOICE_OPEN_ON_CLOSE_KEY to startVoiceInput),
            )
            // Opened from the chat's microphone: listening starts in the language just chosen.
            if (startVoiceInput) (parentFragment as? ChattingFragment)?.startSpeechRecognition(language)
        }
        dismiss()
    }

    /** True while a voice input language is chosen: closing the picker then confirms it (TargetClickDispatcher 11). */
    @JvmField
    val listeningState = MutableStateFlow(false)

    companion object {
        @JvmField
        val sharedUi = SharedUi()
    }
}
