/*
 * Fetches the engine's available voices on the IO dispatcher, turns them into voice-adapter data,
 * and stores that in the view model's speakingState.
 */
package unnamed

import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVoices(
        viewModel: TextToSpeechViewModel
): Unit {
    viewModel.speakingState.value = viewModel.textToSpeech.let { textToSpeech ->
        withContext(Dispatchers.IO) {
            getVoiceAdapterData(textToSpeech.availableVoices())
        }
    }
}
