/*
 * Optionally prepares a voice on the Default dispatcher, stores the text, utterance id and onDone
 * callback on the engine, then speaks with the engine's shared listener and tag. An ERROR status
 * or a thrown exception sets a FailureResult state with the callback and id. If nothing is thrown,
 * an analytics event is logged with the voice locale, the text length and the device locale.
 */
package unnamed

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun speakTts(
    voice: Voice?,
    speechModel: TextToSpeechEngine,
    text: String,
    utteranceId: Long?,
    onDone: OnDoneCallback
) {
    coroutineScope {
        if (voice != null) {
            withContext(Dispatchers.Default) {
                speechModel.prepareVoice(voice)
            }
        }

        speechModel.lastText = text

        // Read before speaking, so a failure state carries the id the engine held at the start of
        // this call.
        val currentId = speechModel.currentId
        val state = speechModel.state
        // A null utteranceId leaves the previous lastUtteranceId in place.
        if (utteranceId != null) {
            speechModel.lastUtteranceId = utteranceId
        }

        val result = runCatching {
            speechModel.onDone = onDone

            // tts can be nullable
            speechModel.tts?.setOnUtteranceProgressListener(speechModel.listener)

            // QUEUE_FLUSH drops anything still queued. With a null tts, status is null, so no failure
            // is set and analytics are still logged.
            val status = speechModel.tts?.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), speechModel.utteranceTag)

            if (status == TextToSpeech.ERROR) {
                state.value = TextToSpeechEngine.State.FailureResult(onDone, currentId)
            }
        }

        if (result.isFailure) {
            AppLogger.error(Throwable())
            state.value = TextToSpeechEngine.State.FailureResult(onDone, currentId)
        }

        // Success only means nothing was thrown, so the event is logged even after an ERROR
        // status.
        if (result.isSuccess) {
            val voiceLocale = speechModel.voiceFlow.value?.locale?.getDisplayName(Locale.ENGLISH) ?: ""
            val voiceId = if (voiceLocale.isBlank()) "-" else voiceLocale

            val chars = speechModel.lastText.length.toString()
            val def = Locale.getDefault().getDisplayName(Locale.ENGLISH)

            Analytics.logAnalyticsEvent(
                AnalyticsEvent(voiceId, chars, def)
            )
        }
    }
}
