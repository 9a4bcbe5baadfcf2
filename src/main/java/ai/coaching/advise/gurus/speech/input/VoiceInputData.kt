package ai.coaching.advise.gurus.speech.input

/** State of the voice input screen: the lines heard so far and whether text may be generated from them. */
data class VoiceInputData(
    val vibration: Boolean,
    val permissionToType: Boolean,
    val listening: List<String>,
) {
    val inputLines: List<String> get() = listening

    val canGenerate: Boolean get() = permissionToType && listening.isNotEmpty()
}
