/*
 * Translates user text either through a chat-completion API or on the device with ML Kit, and
 * reports the outcome through state flows. A translation call may first publish a loading event to
 * eventFlow; the chat path always does, the device path only when asked. It then checks the input
 * and detects the source language, and ends by publishing either an error or a success event. On
 * success the text goes to textFlow. Every exit path resets eventFlow to idle one second later.
 * The chat path also charges credits from the token usage and may attach the result to a stored
 * item, which it publishes on resultFlow. Language lists for both engines are built from locale
 * codes, marked with favourites read from the data store, and published on stateFlow.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.models.ApiChatAnswer
import ai.coaching.advise.gurus.models.ContentCheck
import ai.coaching.advise.gurus.models.OpenAIRequest
import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.Locale

class TranslationRepository(
    private val openAiApi: ChatFunctions,
    private val dataStore: DataStoreManager,
    private val itemStore: ItemRepository,
    private val context: Context
) {
    /**
     * Background scope on the IO dispatcher. With a SupervisorJob, a failing child coroutine does
     * not cancel the scope or its other children.
     */
    private val repoScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val remoteConfigInstance: RemoteModelManager = RemoteModelManager.getInstance()

    private val languageIdentifier: LanguageIdentifier = LanguageIdentification.getClient()

    /**
     * These user-facing messages are resolved once, from the context's resources at construction,
     * and reused in every error event.
     */
    private val defaultErrorMessage =
        context.getString(R.string.localization_default_error_message)
    private val cannotTranslateMessage =
        context.getString(R.string.localization_error_cannot_translate)
    private val networkErrorMessage =
        context.getString(R.string.localization_error_cannot_translate_network)
    private val emptyInputMessage =
        context.getString(R.string.localization_error_cannot_translate_empty)

    init {
        repoScope.launch { }
    }

    /**
     * Holds the last language list that languageOptions built, for either engine.
     */
    val stateFlow = MutableStateFlow<List<LanguageOption>>(emptyList())

    // Current translation progress; reset to idle shortly after each result
    val eventFlow = MutableStateFlow<TranslationRepositoryEvent>(TranslationIdle)

    // Item that the last translation was stored on
    val resultFlow = MutableStateFlow<StoredItem?>(null)

    init {
        eventFlow.onEach { }.launchIn(repoScope)
    }

    /**
     * The whole list shares one runCatching, so a single failed identification turns the entire
     * result into a failure. Tasks.await blocks its thread, which is why this runs on IO.
     */
    suspend fun identifyLanguages(texts: List<String>): Result<List<String>> {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                texts.map { Tasks.await(languageIdentifier.identifyLanguage(it)) }
            }
        }
    }

    /**
     * Returns ML Kit's language tag for the text. Unlike identifyLanguages, it does not catch
     * failures, so they reach the caller.
     */
    suspend fun detectLanguage(data: String): String? = withContext(Dispatchers.IO) {
        Tasks.await(languageIdentifier.identifyLanguage(data))
    }

    suspend fun loadModelState(): List<TranslatedText> = withContext(Dispatchers.IO) {
        itemStore.load()
    }

    /**
     * Every translation path calls this last, so each call suspends its caller for one more second
     * after the result is published. It then sets idle, whatever event is current at that point.
     */
    suspend fun clearEventAfterDelay() {
        delay(1000)
        eventFlow.value = TranslationIdle
    }

    suspend fun toggleFavorite(option: LanguageOption): Boolean {
        // Favorites are persisted as one "||"-joined string. For example, toggling "fr" on
        // "en||fr" stores "en". An empty stored string has no entries.
        val currentFavorites =
            dataStore.favorites.first().split("||").filter { it.isNotEmpty() }.toMutableSet()
        val isFavorite = currentFavorites.contains(option.code)
        val code = option.code
        if (isFavorite) currentFavorites.remove(code) else currentFavorites.add(code)
        // The set keeps insertion order, so a newly added code is stored at the end. For example,
        // adding "de" to "en||fr" stores "en||fr||de".
        dataStore.setFavorites(dataStore.favoritesKey, currentFavorites.joinToString("||"))
        // True when the code is a favourite after the toggle.
        return currentFavorites.contains(code)
    }

    suspend fun translateText(
        text: String,
        language: LanguageItem,
        totalTokenLength: Int,
        mode: TranslationMode?,
        requestId: Long?
    ) {
        // For example, code "fr" gives "French", because the name is rendered in English whatever
        // the device locale is.
        val languageDisplayName =
            Locale(language.code, "").getDisplayName(Locale.ENGLISH)
        val query =
            "Translate the text below in to $languageDisplayName\n\nText: \"\"\" \n" + text + " \n\"\"\""
        showToast(
            context,
            null,
            "TRANSLATE AI totalTokenLength=$totalTokenLength",
            true
        )
        eventFlow.value = TranslationLoading(language, mode)
        // The content check runs before language detection, but its verdict is applied only after
        // the detected language has been checked.
        val contentCheck: ContentCheck? = loadCheck(text, openAiApi)
        val detectedLanguage = detectLanguage(text)
        // Only a null or blank tag fails here. The undetermined tag is not rejected on this path,
        // unlike in translateWithGoogle.
        if (detectedLanguage.isNullOrBlank()) {
            eventFlow.value = TranslationError(
                Throwable(defaultErrorMessage),
                defaultErrorMessage,
                language,
                mode
            )
            clearEventAfterDelay()
            return
        }
        if (contentCheck != null && contentCheck.isAllowed == false) {
            val error = Throwable("NotAllowedTranslation")
            val notAllowedMessage = context.getString(R.string.localization_error_not_allowed)
            eventFlow.value = TranslationError(error, notAllowedMessage, language, mode)
            clearEventAfterDelay()
            return
        }
        val translationMessage =
            TranslationMessage(role = "user", content = query)
        // The model name is read from the remote config key "open_ai_model", with "gpt-4o-mini"
        // given as the fallback. The low temperature and zero penalties favour a literal
        // translation.
        val chatCompletionRequest =
            OpenAIRequest(
                model = RemoteConfigValues.orDefault(
                    Firebase.remoteConfig.getString("open_ai_model"),
                    "gpt-4o-mini"
                ),
                messages = listOf(translationMessage),
                temperature = 0.3,
                stream = false,
                presencePenalty = 0.0,
                frequencyPenalty = 0.0,
                user = UserManager.session.user.value
                    ?.userId.orEmpty()
            )

        Logger.tag("=======")
        Logger.debug("translateTextWithOpenAi: $chatCompletionRequest")

        val apiResult = kotlin.runCatching {
            openAiApi.queryChat(chatCompletionRequest)
        }
        // A thrown API call ends the translation with the network message. The next line returns
        // only after the error event has been reset.
        apiResult.exceptionOrNull()?.let { error ->
            Logger.error(error)
            eventFlow.value = TranslationError(error, networkErrorMessage, language, mode)
            clearEventAfterDelay()
        }
        if (apiResult.isFailure) return

        // A response that does not parse as ApiChatAnswer becomes null instead of throwing, so it
        // is handled as an empty translation below.
        val answer: ApiChatAnswer? = apiResult.getOrNull()?.let { runCatching { AppInfo.gson.fromJson(it, ApiChatAnswer::class.java) }.getOrNull() }
        Logger.tag("======")
        Logger.debug("translateTextWithOpenAi ANSWER: $answer")

        val apiResponseContent = answer?.answer

        if (apiResponseContent.isNullOrBlank()) {
            val error =
                Throwable("EmptyTranslation for request=$chatCompletionRequest")
            Logger.error(
                error
            )
            val sourceLanguage = detectLanguage(text)
            // The error message depends on a fresh detection of the source text: network message
            // if a language is found, the default message otherwise.
            val errorMessage =
                if (!sourceLanguage.isNullOrBlank()) networkErrorMessage else defaultErrorMessage
            eventFlow.value = TranslationError(error, errorMessage, language, mode)
            clearEventAfterDelay()
            return
        }

        val tokenUsage = answer?.usage?.totalTokens
        if (tokenUsage == null) {
            Logger.nonFatal("request=$chatCompletionRequest", Throwable("usedTokensIsNull"))
        }
        // Reported usage wins over the caller's estimate. For example, with no usage reported and
        // totalTokenLength 500, credits are computed from 500.
        val finalTokenLength = CoroutineHelper.tokensToCredits(tokenUsage ?: totalTokenLength)

        // Credits are charged before the result is stored or published, so they are charged even
        // when storing it fails.
        UserManager.consumeCredits(finalTokenLength)

        val sourceLanguage = detectLanguage(text) ?: ""
        val sourceDisplayName = Locale(sourceLanguage, "").displayName
        // Fragment-question results are published but never stored on an item. Other modes are
        // stored only when a requestId is given.
        if (mode != TranslationMode.CREATE_FRAGMENT_QUESTION) {
            val translation = ItemTranslation(
                System.currentTimeMillis(),
                TranslationEngine.OPEN_AI,
                apiResponseContent,
                sourceLanguage,
                sourceDisplayName,
                language.code,
                language.name
            )
            if (requestId != null) {
                val item = itemStore.addTranslation(requestId, translation)
                if (item == null) {
                    Logger.error(Throwable("addTranslationToItemFailedGoogle caller=$mode"))
                }
                // Set even when addTranslation returned null, so observers can see a null item
                // after a failed store.
                resultFlow.value = item
            }
        }

        textFlow.value = apiResponseContent
        eventFlow.value = TranslationSuccess(apiResponseContent, language, mode)
        showToast(
            context,
            null,
            "translateTextWithOpenAi tokens: $tokenUsage credits: $finalTokenLength",
            true
        )
        logTranslationEvent(
            text,
            language,
            sourceLanguage,
            TranslationEngine.OPEN_AI
        )
        clearEventAfterDelay()
    }

    /** The registry the offline translation models are looked up in. */
    val modelRegistry: ModelRegistry = ModelRegistry.translation

    /** The latest translation for the translate screen; null before the first one or after clearing. */
    val textFlow = MutableStateFlow<String?>(null)

    /** The languages OpenAI translates into, by English name, with the user's favourites marked. */
    suspend fun loadLanguages(): List<LanguageOption> =
        languageOptions(Locale.getISOLanguages().toList(), TranslationEngine.OPEN_AI)

    /** The languages the offline (Google) translator knows, with the user's favourites marked. */
    suspend fun loadGoogleLanguages(): List<LanguageOption> =
        languageOptions(LocaleUtils.getAllLanguages(), TranslationEngine.GOOGLE_TRANSLATE)

    /**
     * Favourites are read in the same "||" format that toggleFavorite writes.
     */
    private suspend fun languageOptions(codes: List<String>, engine: TranslationEngine): List<LanguageOption> {
        val favorites = dataStore.favorites.first().split("||").filter { it.isNotBlank() }.toSet()
        // Names come from the device's default locale. A code whose name is blank or equals the
        // code itself is dropped, because Locale returns the code when it has no name for it. For
        // duplicate names the first code wins, and the list is sorted by name, ignoring case.
        val options = codes
            .map { code -> code to Locale(code, "").displayName }
            .filter { (code, label) -> label.isNotBlank() && label != code }
            .distinctBy { it.second }
            .sortedBy { it.second.lowercase() }
            .map { (code, label) ->
                LanguageOption(code, label, code in favorites, false, false, false, engine)
            }
        stateFlow.value = options
        return options
    }

    /**
     * Translates [textToTranslate] into [selectedLanguage] on the device with the offline (Google)
     * translator, downloading the language models first when needed. The outcome goes to
     * [eventFlow] (tagged with [translateCallback]) and, on success, to [textFlow].
     * [timeoutSafeguard] bounds the language check in milliseconds; [isAiLoading] keeps the loading
     * event up while it runs.
     */
    suspend fun translateWithGoogle(
        textToTranslate: String,
        selectedLanguage: TranslatedText,
        translateCallback: TranslationCaller,
        timeoutSafeguard: Long?,
        isAiLoading: Boolean
    ) {
        if (textToTranslate.isBlank()) {
            eventFlow.value = TranslationError(Throwable("EmptyInput"), emptyInputMessage, selectedLanguage, translateCallback)
            clearEventAfterDelay()
            return
        }
        // Without isAiLoading, no loading event is sent, so observers keep whatever event was
        // current.
        if (isAiLoading) eventFlow.value = TranslationLoading(selectedLanguage, translateCallback)
        val source = runCatching {
            // withTimeoutOrNull gives null once the timeout elapses, and runCatching turns a
            // detection failure into null. Both end in the error below.
            if (timeoutSafeguard != null) withTimeoutOrNull(timeoutSafeguard) { detectLanguage(textToTranslate) }
            else detectLanguage(textToTranslate)
        }.getOrNull()
        // ML Kit reports "und" (UNDETERMINED_LANGUAGE_TAG) when it cannot tell the language, and
        // that is treated like no result.
        if (source.isNullOrBlank() || source == LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG) {
            eventFlow.value = TranslationError(Throwable(defaultErrorMessage), defaultErrorMessage, selectedLanguage, translateCallback)
            clearEventAfterDelay()
            return
        }
        val target = selectedLanguage.code
        val translated = runCatching {
            withContext(Dispatchers.IO) {
                val translator = Translation.getClient(
                    TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build()
                )
                // Blocks until the source and target models are on the device, which can mean a
                // download. A failure here becomes the translation failure below.
                Tasks.await(translator.downloadModelIfNeeded())
                // When the model check reports false, check throws IllegalStateException with this
                // message, and runCatching records it as the failure cause.
                check(ModelDownloadCheck(this@TranslationRepository, TranslateRemoteModel.Builder(target).build()).check()) {
                    "ModelNotDownloaded $target"
                }
                Tasks.await(translator.translate(textToTranslate))
            }
        }
        val text = translated.getOrNull()
        if (text.isNullOrBlank()) {
            // The underlying exception, if any, is attached as the cause. A blank translation with
            // no exception has a null cause.
            val error = Throwable("CannotTranslateGoogle from=$source to=$target", translated.exceptionOrNull())
            Logger.error(error)
            eventFlow.value = TranslationError(error, cannotTranslateMessage, selectedLanguage, translateCallback)
            clearEventAfterDelay()
            return
        }
        textFlow.value = text
        eventFlow.value = TranslationSuccess(text, selectedLanguage, translateCallback)
        logTranslationEvent(textToTranslate, selectedLanguage, source, TranslationEngine.GOOGLE_TRANSLATE)
        clearEventAfterDelay()
    }

    companion object {
        /**
         * Sends one analytics event. It holds the signed-in user's id (empty if none), the engine
         * name, the target language name and the message, with null sent as empty. Callers pass
         * the detected source language as the message. The text length is passed twice as a Long.
         */
        fun logTranslationEvent(
            text: String,
            language: LanguageItem,
            message: String?,
            engine: TranslationEngine
        ) {
            FirebaseEventLogger.logAnalyticsEvent(
                ContentTranslatedEvent(
                    UserManager.session.user.value
                        ?.userId.orEmpty(),
                    engine.name,
                    text.length.toLong(),
                    language.name,
                    message.orEmpty(),
                    text.length
                        .toLong()
                )
            )
        }
    }


}
