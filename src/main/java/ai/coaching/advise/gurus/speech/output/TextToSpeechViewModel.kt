/*
 * Holds the state for a text-to-speech settings screen by merging three sources into one UI state:
 * the stored vibration setting, the engine's readiness flag and the list of voice entries. The
 * loading flag is always the inverse of readiness. On creation it speaks an announcement after one
 * second and fills the voice list once the engine is ready. A picked voice first goes through an
 * availability check given this view model, and useVoice then applies it to the engine and stores
 * its name.
 */
package ai.coaching.advise.gurus.speech.output

import ai.coaching.advise.gurus.R
import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.Voice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DataStoreManager
import unnamed.TextToSpeechEngine
import unnamed.VoiceAvailabilityCheck
import unnamed.getVoiceAdapterData

@SuppressLint("StaticFieldLeak")
class TextToSpeechViewModel(
    private val dm: DataStoreManager,
    val textToSpeech: TextToSpeechEngine,
    val context: Context
) : ViewModel() {
    val speakingState = MutableStateFlow(emptyList<String>())
    val uiState =
        combine(
            dm.vibrationFlow,
            textToSpeech.isLibraryInitialized,
            speakingState
        ) { vibration, voiceLibraryLoaded, speaking ->
            TextToSpeechData(
                vibration = vibration,
                voiceLibraryLoaded = voiceLibraryLoaded,
                loading = !voiceLibraryLoaded,
                speaking = speaking
            )
        }

    init {
        viewModelScope.launch {
            // The delay runs in viewModelScope, so the announcement is dropped if the view model
            // is cleared within that second.
            delay(1000)
            textToSpeech.speakAnnouncement(context.getString(R.string.textToSpeech))
        }
        viewModelScope.launch {
            // The voice list is filled once the engine is ready.
            textToSpeech.isLibraryInitialized.first { it }
            // Here first { it } suspends until the flag turns true, so availableVoices is never
            // read while the engine is still loading.
            speakingState.value = getVoiceAdapterData(textToSpeech.availableVoices())
        }
    }

    /** A voice was picked: it is checked and, when available, used and stored. */
    fun chooseVoice(voice: Voice) {
        viewModelScope.launch { VoiceAvailabilityCheck(voice, this@TextToSpeechViewModel).invoke(this) }
    }

    /** Makes [voice] the engine's voice for every later speech and stores its name. */
    fun useVoice(voice: Voice) {
        textToSpeech.prepareVoice(voice)
        dm.putString(dm.ttsVoiceKey, voice.name)
    }
}
