package unnamed

import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel
import android.speech.tts.Voice
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The pieces CallbackAdapter's voice toggles (selector 4: a voice input language, selector 5: a
 * text-to-speech voice) start: the voice row, the selection, the snackbar's dismiss callbacks and
 * the snackbar's delayed show.
 */

/** A row of the text-to-speech voice picker: the engine's [voice] and whether it is [selected]. */
class VoiceItem(@JvmField val voice: Voice, @JvmField val selected: Boolean)

/** Makes [item]'s voice the engine's voice through the view model (checked, used and stored). */
class VoiceSelectCoroutine(
    private val viewModel: TextToSpeechViewModel,
    private val item: VoiceItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chooseVoice(item.voice)
    }
}

/** Shows the voice input picker's snackbar again once its text and icon are updated. */
class LanguageDelayCoroutine(
    private val fragment: VoiceInputFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.snackbar?.show()
    }
}

/** Shows the text-to-speech screen's snackbar again once its text and icon are updated. */
class VoiceItemDelayCoroutine(
    private val fragment: TextToSpeechFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.snackbar?.show()
    }
}

/** The voice input picker's snackbar was dismissed ([kind] 2): the next toggle makes a new one. */
class SnackbarCallback(private val fragment: VoiceInputFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.snackbar = null
        return Unit
    }
}

/** The text-to-speech screen's snackbar was dismissed ([kind] 2): the next choice makes a new one. */
class SpeechSnackbarCallback(private val fragment: TextToSpeechFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.snackbar = null
        return Unit
    }
}
