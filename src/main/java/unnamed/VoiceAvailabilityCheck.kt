package unnamed

import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import android.speech.tts.Voice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the given TTS voice off the main thread. The voice-unavailable message
 * is shown in both outcomes; a positive result is also reported to AppLogger.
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
            SharedUi.showToast(vm.context, R.string.voice_unavailable)
        } else {
            AppLogger.instance.report(Throwable("VoiceIsNullInVM"))
            SharedUi.showToast(vm.context, R.string.voice_unavailable)
        }
    }
}
