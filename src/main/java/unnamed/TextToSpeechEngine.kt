package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.widget.ImageView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app's one speaker, on top of Android's TextToSpeech. GurusApp creates [tts] with
 * [initListener]; until that reports success, [isLibraryInitialized] stays false and nothing is
 * spoken. [state] tells whether an utterance is playing, and [voiceFlow] the voice in use.
 */
@Singleton
class TextToSpeechEngine @Inject constructor(
    @ApplicationContext val context: Context
) {
    var tts: TextToSpeech? = null

    /** The id every utterance is queued under. */
    val utteranceTag: String = "gurus_tts_utterance"

    val isLibraryInitialized = MutableStateFlow(false)

    val voiceFlow = MutableStateFlow<Voice?>(null)

    val state = MutableStateFlow<State>(State.Idle)

    /** The text last handed to the speaker. */
    var lastText: String = ""

    /** The id of the message whose text is being spoken, if any. */
    var lastUtteranceId: Long? = null

    /** Called when the current utterance ends, however it ends. */
    var onDone: OnDoneCallback? = null

    val currentId: Long? get() = lastUtteranceId

    val initListener = TextToSpeech.OnInitListener { status ->
        val ready = status == TextToSpeech.SUCCESS
        if (ready) {
            tts?.setOnUtteranceProgressListener(listener)
            voiceFlow.value = tts?.voice ?: tts?.defaultVoice
            restoreVoice()
        }
        isLibraryInitialized.value = ready
    }

    val listener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            state.value = State.Speaking(lastUtteranceId)
        }

        override fun onDone(utteranceId: String?) {
            finish(State.Idle)
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            finish(State.FailureResult(onDone, lastUtteranceId))
        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            finish(State.FailureResult(onDone, lastUtteranceId))
        }

        override fun onStop(utteranceId: String?, interrupted: Boolean) {
            finish(State.Idle)
        }
    }

    /** Takes up the voice stored by the voice picker, when the engine still offers it. */
    private fun restoreVoice() {
        CoroutineScope(Dispatchers.Default).launch {
            val name = runCatching { DataStoreManager(context).ttsVoice.first() }.getOrDefault("")
            if (name.isNotEmpty()) availableVoices().firstOrNull { it.name == name }?.let { prepareVoice(it) }
        }
    }

    private fun finish(next: State) {
        val callback = onDone
        onDone = null
        state.value = next
        callback?.onDone()
    }

    /** True once the engine is initialised and offers at least one voice. */
    fun isAvailable(): Boolean =
        isLibraryInitialized.value && runCatching { !tts?.voices.isNullOrEmpty() }.getOrDefault(false)

    fun isSpeaking(): Boolean = tts?.isSpeaking == true

    /** The voices the engine offers, or none before it is initialised. */
    fun availableVoices(): List<Voice> =
        if (!isLibraryInitialized.value) emptyList()
        else runCatching { tts?.voices?.toList().orEmpty() }.getOrDefault(emptyList())

    fun prepareVoice(voice: Voice) {
        tts?.voice = voice
        voiceFlow.value = voice
    }

    fun stop() {
        tts?.stop()
        finish(State.Idle)
    }

    /** Speaks [text] with the current voice, dropping anything still queued. */
    fun speak(text: String): Boolean = speakNow(text, null)

    /** Speaks [text] with [voice]; [onFinished] runs on [activity]'s main thread when it ends. */
    fun speak(text: String, voice: Voice, activity: Activity, onFinished: () -> Unit): Boolean {
        prepareVoice(voice)
        return speakNow(text) { activity.runOnUiThread { onFinished() } }
    }

    /**
     * Speaks [text] with the current voice and returns whether it was queued; [onFinished] runs on
     * the main thread of [view] (when given) when speaking ends.
     */
    fun speak(text: String, view: ImageView?, onFinished: () -> Unit): Boolean =
        speakNow(text) { if (view != null) view.post { onFinished() } else onFinished() }

    /**
     * Speaks a chat text of [kind] (question or answer) written at [created]; [onDone] is told when
     * it ends. Returns whether speaking started.
     */
    fun speak(text: String, kind: Enum<*>?, created: Long?, onDone: OnDoneCallback?): Boolean {
        lastUtteranceId = created
        return speakNow(text, onDone)
    }

    /** Speaks a short announcement in the current voice, e.g. the screen's name for accessibility. */
    fun speakAnnouncement(text: String) {
        if (!isLibraryInitialized.value) return
        tts?.speak(text, TextToSpeech.QUEUE_ADD, Bundle(), "$utteranceTag.announcement")
    }

    private fun speakNow(text: String, callback: OnDoneCallback?): Boolean {
        val engine = tts ?: return false
        if (!isLibraryInitialized.value || text.isBlank()) return false
        lastText = text
        onDone = callback
        engine.setOnUtteranceProgressListener(listener)
        val result = engine.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), utteranceTag)
        if (result == TextToSpeech.ERROR) {
            finish(State.FailureResult(callback, lastUtteranceId))
            return false
        }
        return true
    }

    /** The language of the current voice in English, e.g. "English (United States)". */
    val voiceLanguage: String
        get() = voiceFlow.value?.locale?.getDisplayName(Locale.ENGLISH).orEmpty()

    companion object {
        /**
         * Java form of [speak] for a chat text with optional arguments: bit 8 of [mask] leaves
         * [onDone] out.
         */
        @JvmStatic
        fun `speak$default`(
            engine: TextToSpeechEngine,
            text: String,
            kind: Enum<*>?,
            created: Long?,
            onDone: OnDoneCallback?,
            mask: Int
        ): Boolean = engine.speak(text, kind, created, if (mask and 8 != 0) null else onDone)
    }

    sealed class State {
        object Idle : State()

        data class Speaking(val id: Long?) : State()

        data class FailureResult(val onDone: OnDoneCallback?, val id: Long?) : State()
    }
}
