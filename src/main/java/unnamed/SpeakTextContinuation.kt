package unnamed

import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import android.speech.tts.Voice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the speech step for [text] with [voice] and the available [voices] on the IO dispatcher
 * and returns its result.
 */
suspend fun speakText(text: String, voice: Voice?, voices: List<Voice>, viewModel: TextToSpeechViewModel) =
  withContext(Dispatchers.IO) {
    // Runs off the main thread; the value of speakWithVoice is what speakText returns.
    speakWithVoice(text, voice, voices, viewModel)
  }
