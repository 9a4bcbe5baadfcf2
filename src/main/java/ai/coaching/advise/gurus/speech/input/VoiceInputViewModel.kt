package ai.coaching.advise.gurus.speech.input

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DataStoreManager
import unnamed.TextToSpeechEngine

@SuppressLint("StaticFieldLeak")
class VoiceInputViewModel(
    private val dm: DataStoreManager,
    private val tts: TextToSpeechEngine,
    context: Context
) : ViewModel() {
    private val listeningState = MutableStateFlow(emptyList<String>())
    /**
     * Emits only after all three sources have emitted once. listeningState starts as an empty
     * list, so it never holds the first emission back. The lambda's vibration comes from
     * voiceFeedbackFlow.
     */
    val uiState =
        combine(
            dm.typingPermissionFlow,
            dm.voiceFeedbackFlow,
            listeningState
        ) { typing, vibration, listening ->
            VoiceInputData(
                vibration = vibration,
                permissionToType = typing,
                listening = listening
            )
        }

    init {
        // Stops any speech still playing when this view model is created. The launch runs in
        // viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            tts.stop()
        }
    }

    /** True once the user confirmed the chosen language ([generate]); the picker then closes. */
    val confirmed = MutableStateFlow(false)

    init {
        // The picker starts from the stored voice language ("" when none is stored).
        viewModelScope.launch {
            val stored = dm.voiceLanguage.first()
            if (stored.isNotEmpty() && listeningState.value.isEmpty()) listeningState.value = listOf(stored)
        }
    }

    /**
     * Switches [languageCode] on (it becomes the one stored voice language) or off (the stored
     * language is deleted when it is this one).
     */
    fun toggleLanguage(languageCode: String, enabled: Boolean) {
        if (enabled) {
            listeningState.value = listOf(languageCode)
            dm.putString(dm.voiceLanguageKey, languageCode)
        } else if (languageCode in listeningState.value) {
            listeningState.value = emptyList()
            dm.putString(dm.voiceLanguageKey, "")
        }
    }

    /** The chosen voice language, or null while none is chosen. */
    val chosenLanguage: String? get() = listeningState.value.firstOrNull()

    /** Confirms the chosen language; does nothing while none is chosen. */
    fun generate() {
        if (listeningState.value.isNotEmpty()) confirmed.value = true
    }
}
