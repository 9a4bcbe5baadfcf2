package unnamed

import android.content.Context
import android.speech.SpeechRecognizer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Access to the device's speech recognizer for voice input. */
@Singleton
class VoiceInputManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /** True when the device has a speech recognition service. */
    fun isAvailable(): Boolean = SpeechRecognizer.isRecognitionAvailable(context)

    /** A new recognizer; the caller destroys it when done. */
    fun createRecognizer(): SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
}
