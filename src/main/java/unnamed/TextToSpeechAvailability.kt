package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice

/**
 * Tells whether [voice] can be spoken with now: the engine is initialised, offers the voice, and
 * its language is available. Blocking (the engine answers over IPC), so call it off the main thread.
 */
class TextToSpeechAvailability(
    private val engine: TextToSpeechEngine,
    private val voice: Voice,
) {
    operator fun invoke(): Boolean {
        val tts = engine.tts ?: return false
        if (!engine.isLibraryInitialized.value) return false
        val offered = engine.availableVoices().any { it.name == voice.name }
        val notInstalled = voice.features?.contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED) == true
        val language = runCatching { tts.isLanguageAvailable(voice.locale) }.getOrDefault(TextToSpeech.LANG_NOT_SUPPORTED)
        return offered && !notInstalled && language >= TextToSpeech.LANG_AVAILABLE
    }
}
