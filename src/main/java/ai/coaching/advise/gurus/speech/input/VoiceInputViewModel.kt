package ai.coaching.advise.gurus.speech.input

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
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

    /** The text made from the heard lines by the last [generate], or null before it. */
    val generatedText = MutableStateFlow<String?>(null)

    /** Adds a line the recognizer heard. */
    fun onLineHeard(line: String) {
        if (line.isNotBlank()) listeningState.value = listeningState.value + line.trim()
    }

    /** Joins the heard lines into one text and starts listening afresh. */
    fun generate() {
        val lines = listeningState.value
        if (lines.isEmpty()) return
        generatedText.value = lines.joinToString(" ")
        listeningState.value = emptyList()
    }
}
