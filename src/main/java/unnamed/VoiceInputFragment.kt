package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentVoiceInputBinding
import ai.coaching.advise.gurus.speech.input.VoiceInputViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels

/**
 * Lines are submitted in the commit callback, so the list scrolls only after the diff has been
 * applied.
 */
class VoiceInputFragment : InjectableFragment(R.layout.fragment_voice_input, 8, true, true) {
    lateinit var voiceInputManager: VoiceInputManager

    private val binding by viewBinding(FragmentVoiceInputBinding::bind)

    override val TAG = VoiceInputFragment::class.java.simpleName

    private val viewModel: VoiceInputViewModel by viewModels()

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
            }

            generateButton.setOnClickListener {
                viewModel.generate()
            }
        }
    }

    companion object
}
