package ai.coaching.advise.gurus.translate

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.DataStoreManager
import unnamed.LanguageOption
import unnamed.TranslatedText
import unnamed.TranslationCaller
import unnamed.TranslationRepository
import unnamed.TranslationMode

@SuppressLint("StaticFieldLeak")
class TranslateViewModel(
    dataStoreManager: DataStoreManager,
    val translationRepository: TranslationRepository,
    context: Context
) : ViewModel() {
    private val languageState = MutableStateFlow<LanguageOption?>(null)

    /**
     * isLoading is true whenever a language is held in languageState, and false while it is null.
     * combine waits until all four flows have emitted.
     */
    val uiState =
        combine(
            dataStoreManager.languageFlow,
            languageState,
            dataStoreManager.responseFlow,
            translationRepository.textFlow
        ) { preferredLang, selectedLang, response, translatedText->
            TranslateData(
                translatedText = translatedText,
                isLoading = selectedLang != null,
                preferredLang = preferredLang,
                chatResponse = response
            )
        }

    @OptIn(DelicateCoroutinesApi::class)
    fun translate(
        textToTranslate: String,
        caller: TranslationCaller,
        timeoutSafeguard: Long?
    ) {
        // Does nothing while no language is selected.
        languageState.value?.let {
            val selectedLanguage = TranslatedText(
                translatedText = it.tag,
                languageTag = it.language,
                fromTranslationService = true
            )
            // GlobalScope keeps the translation running after this view model is cleared, and
            // nothing cancels it. The result reaches the screen only through caller and textFlow.
            val job = GlobalScope.launch {
                translationRepository.translateWithGoogle(
                    textToTranslate = textToTranslate,
                    selectedLanguage = selectedLanguage,
                    translateCallback = caller,
                    timeoutSafeguard = timeoutSafeguard,
                    isAiLoading = true
                )
            }
            // Logs the Job reference right after launch, not the translation result.
            AppLogger.tag("~!")
            AppLogger.debug("translateWithGoogle CALLED inside TranslateViewModel: $job")
        }
    }

    /** The language chosen in the picker, or null before one is chosen. */
    val selectedOption: MutableStateFlow<LanguageOption?> get() = languageState

    fun selectLanguage(option: LanguageOption?) {
        languageState.value = option
    }

    /** Translates [textToTranslate] typed on the translate screen into the chosen language. */
    fun translate(textToTranslate: String) {
        translate(textToTranslate, TranslationMode.CREATE_FRAGMENT_QUESTION, null)
    }

    /**
     * Translates [textToTranslate] into [targetLanguage] (a language code; null keeps the language
     * chosen in the picker). [sourceLanguage] is detected by the repository, so it is not needed.
     */
    fun translate(textToTranslate: String, sourceLanguage: String?, targetLanguage: String?) {
        val chosen = languageState.value
        if (targetLanguage != null && chosen != null && chosen.code != targetLanguage) {
            languageState.value = chosen.copy(code = targetLanguage)
        }
        translate(textToTranslate, TranslationMode.CREATE_FRAGMENT_QUESTION, null)
    }

    /** Forgets the chosen language and the last translation. */
    fun clear() {
        languageState.value = null
        translationRepository.textFlow.value = null
    }
}
