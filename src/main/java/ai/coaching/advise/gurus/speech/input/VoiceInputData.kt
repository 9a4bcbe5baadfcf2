package ai.coaching.advise.gurus.speech.input

import unnamed.VoiceLanguage

/**
 * State of the voice input language picker: [listening] holds the language codes voice input
 * listens in (at most one is stored), [inputLines] the picker rows and [canGenerate] whether the
 * choice can be confirmed.
 */
data class VoiceInputData(
    val vibration: Boolean,
    val permissionToType: Boolean,
    val listening: List<String>,
) {
    val inputLines: List<VoiceLanguage> get() = VoiceLanguage.rows(listening)

    val canGenerate: Boolean get() = listening.isNotEmpty()
}
