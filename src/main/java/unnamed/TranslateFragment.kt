package unnamed

import ai.coaching.advise.gurus.databinding.FragmentTranslateBinding
import ai.coaching.advise.gurus.translate.TranslateViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

class TranslateFragment : InjectableFragment(2131558487, 10, true, true) {
    val logTag: String = TranslateFragment::class.java.simpleName
    override val TAG: String get() = logTag
    val viewModel: TranslateViewModel by viewModels()

    private val binding by viewBinding(FragmentTranslateBinding::bind)
    val resultAdapter by lazy { ResultAdapter() }
    private val languageAdapter by lazy { LanguageAdapter() }
    private var translateHelper: TranslationRepository? = null

    /** Set by InjectableFragment (variant 10) from the app's component. */
    lateinit var translationRepository: TranslationRepository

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

    /** The context the sheet's dialogs are shown in. */
    fun getDialogContext(): Context = requireContext()

    /** The manager the sheet's follow-up dialogs are shown with. */
    fun getHostFragmentManager(): FragmentManager = parentFragmentManager

    /** Closes the sheet. */
    fun close() {
        dismiss()
    }

    companion object
}
