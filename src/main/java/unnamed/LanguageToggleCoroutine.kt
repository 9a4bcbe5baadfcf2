package unnamed

import ai.coaching.advise.gurus.speech.input.VoiceInputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Switches voice input's [languageCode] on or off ([enabled]) through the view model, which stores
 * or deletes the voice language. Launched on the view model's scope by the picker's toggle.
 */
class LanguageToggleCoroutine(
    private val viewModel: VoiceInputViewModel,
    private val enabled: Boolean,
    private val languageCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleLanguage(languageCode, enabled)
    }
}
