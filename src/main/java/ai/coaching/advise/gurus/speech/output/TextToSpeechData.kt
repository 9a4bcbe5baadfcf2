package ai.coaching.advise.gurus.speech.output

/** State of the text to speech screen. [speaking] holds the voices offered. */
data class TextToSpeechData(
    val vibration: Boolean,
    val voiceLibraryLoaded: Boolean,
    val loading: Boolean,
    val speaking: List<String>,
)
