package unnamed

import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import android.speech.tts.Voice

/** The rows of the voice list: each voice's name. */
fun getVoiceAdapterData(voices: List<Voice>): List<String> =
    voices.sortedBy { it.locale.displayName }.map { it.name }

/**
 * Speaks [text] with [voice], or with the first of [voices] when none is chosen. Returns whether
 * speaking started.
 */
fun speakWithVoice(text: String, voice: Voice?, voices: List<Voice>, viewModel: TextToSpeechViewModel): Boolean {
    val engine = viewModel.textToSpeech
    val chosen = voice ?: voices.firstOrNull()
    if (chosen != null) engine.prepareVoice(chosen)
    return engine.speak(text)
}
