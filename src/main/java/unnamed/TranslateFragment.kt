package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentTranslateBinding
import ai.coaching.advise.gurus.translate.TranslateViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TranslateFragment : InjectableFragment(R.layout.fragment_translate, 10, true, true) {
    val logTag: String = TranslateFragment::class.java.simpleName
    override val TAG: String get() = logTag
    val viewModel: TranslateViewModel by viewModels()

    private val binding by viewBinding(FragmentTranslateBinding::bind)
    val resultAdapter by lazy { ResultAdapter() }
    val languageAdapter by lazy { LanguageAdapter { item -> onLanguagePicked(item) } }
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
        // A new sheet starts without the translation an earlier sheet showed (the repository keeps it).
        if (savedInstanceState == null) viewModel.clear()
        // A sheet opened for a chat answer starts with its text and credit figures.
        info?.let { request ->
            viewModel.request = request
            resultAdapter.bind(request)
            binding.translatedPhrase.setText(request.text)
        }
        // The target languages of the chosen engine; a tap on one makes it the translation's language.
        viewLifecycleOwner.lifecycleScope.launch {
            val engine = runCatching { TranslationEngine.valueOf(viewModel.translationEngine.first()) }
                .getOrDefault(TranslationEngine.NONE)
            languageOptions = if (engine == TranslationEngine.GOOGLE_TRANSLATE) translationRepository.loadGoogleLanguages()
            else translationRepository.loadLanguages()
            showLanguages()
        }
    }

    /** The target languages offered, as loaded for the engine. */
    private var languageOptions: List<LanguageOption> = emptyList()

    private fun showLanguages() {
        val chosen = viewModel.selectedOption.value?.code
        languageAdapter.submitList(languageOptions.map { ChatItem(0, Locale(it.code, ""), it.code == chosen) })
    }

    /** A language row was tapped: it becomes the language the text is translated into. */
    private fun onLanguagePicked(item: ChatItem) {
        val option = languageOptions.firstOrNull { it.code == item.locale.language } ?: return
        viewModel.selectLanguage(option.copy(isSelected = true))
        showLanguages()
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
