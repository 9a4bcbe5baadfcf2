package unnamed

import ai.coaching.advise.gurus.databinding.FragmentTranslateBinding
import ai.coaching.advise.gurus.translate.TranslateViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels

class TranslateFragment : InjectableFragment(2131558487, 10, true, true) {
    override val logTag: String = TranslateFragment::class.java.simpleName
    private val viewModel: TranslateViewModel by viewModels()

    private val binding by viewBinding(FragmentTranslateBinding::bind)
    private val resultAdapter by lazy { ResultAdapter() }
    private val languageAdapter by lazy { LanguageAdapter() }
    private var translateHelper: TranslationRepository? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.translateButton.setOnClickListener {
            // Sends whatever text the input field holds at the moment of the click.
            viewModel.translate(binding.translatedPhrase.text.toString())
        }

        val adapter = languageAdapter
        binding.languageList.adapter = adapter
        // Clearing resets the input, the shown translation and the view model state together.
        binding.clearButton.setOnClickListener {
            binding.translatedPhrase.text?.clear()
            binding.translatedContent.text = ""
            viewModel.clear()
        }
        // Every emitted UI state overwrites the displayed translation.
        observeFlow(viewModel.uiState) { state ->
            binding.translatedContent.text = state.translation
        }
    }

    companion object
}
