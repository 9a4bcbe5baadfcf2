package unnamed

import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import android.speech.tts.Voice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the given TTS voice off the main thread. An available voice becomes the engine's voice
 * (and is stored); an unavailable one is reported to AppLogger and the voice-unavailable message
 * is shown.
 */
class VoiceAvailabilityCheck(
    private val voice: Voice?,
    private val viewModel: TextToSpeechViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // With no voice, nothing is checked and no message is shown.
        val v = voice ?: return
        val tts = vm.textToSpeech
        // The availability check runs on the IO dispatcher, so the calling thread is not blocked
        // while it runs.
        val available = withContext(Dispatchers.IO) {
            TextToSpeechAvailability(tts, v).invoke()
        }
        if (!available) {
            AppLogger.instance.report(Throwable("VoiceUnavailableInVM"))
            SharedUi.showToast(vm.context, R.string.voice_unavailable)
        } else {
            vm.useVoice(v)
        }
    }
}
