package ai.coaching.advise.gurus.translate

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.TranslateRequest
import unnamed.TranslationEngine
import unnamed.translateRequestCoroutine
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

    /** The app's settings (the translation engine is read from them). */
    private val store = dataStoreManager

    /** The stored translation engine's name (TranslationEngine). */
    val translationEngine: Flow<String> get() = store.translationEngine

    /** The request the translate sheet was opened for (a chat answer), or null for typed text. */
    var request: TranslateRequest? = null

    /**
     * Translates [textToTranslate] typed on (or handed to) the translate screen into the chosen
     * language, with the engine the settings hold: OpenAI through the repository's translateText
     * (which consumes credits), Google on the device. Does nothing while no language is chosen.
     */
    fun translate(textToTranslate: String) {
        val option = languageState.value ?: return
        val info = request
        val mode = if (info != null) TranslationMode.CHAT_ANSWER else TranslationMode.CREATE_FRAGMENT_QUESTION
        viewModelScope.launch {
            val engine = runCatching { TranslationEngine.valueOf(store.translationEngine.first()) }
                .getOrDefault(TranslationEngine.NONE)
            if (engine == TranslationEngine.OPEN_AI) {
                val language = TranslatedText(option.code, option.openAiName, true)
                // The estimate translateCredits made: (length + 52) / 4 tokens in, three times that out.
                val tokens = info?.tokensUsed ?: ((textToTranslate.length + 52) / 4 * 4)
                withContext(Dispatchers.IO) {
                    translateRequestCoroutine(this@TranslateViewModel, textToTranslate, language, tokens, mode, info?.userId)
                }
            } else {
                translate(textToTranslate, mode, null)
            }
        }
    }

    /**
     * Translates [textToTranslate] into [targetLanguage] (a language code; null keeps the language
     * chosen in the picker). [sourceLanguage] is detected by the repository, so it is not needed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun translate(textToTranslate: String, sourceLanguage: String?, targetLanguage: String?) {
        val chosen = languageState.value
        if (targetLanguage != null && chosen != null && chosen.code != targetLanguage) {
            languageState.value = chosen.copy(code = targetLanguage)
        }
        translate(textToTranslate)
    }

    /** Forgets the chosen language and the last translation. */
    fun clear() {
        languageState.value = null
        translationRepository.textFlow.value = null
    }
}
