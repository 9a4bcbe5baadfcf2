package unnamed

import ai.coaching.advise.gurus.global.EditRailView
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The past chat's rails (ChatDetailAdapter): binds [action] to the card of [type] on [rail]; with
 * [isInEditMode] the speaker reacts to a long press. [mask] is the Java default-argument mask the
 * callers pass along; every argument is given, so it changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun EditRailView.Companion.addButton(
    rail: EditRailView,
    type: RailType,
    questionId: String?,
    isInEditMode: Boolean,
    action: (Any?) -> Unit,
    mask: Int,
) = rail.bindClick(type, questionId, isInEditMode, action)

/** The speech bar's options button: stops the speech while it plays. */
fun TextToSpeechEngine.togglePlayback() {
    if (isSpeaking()) stop()
}

/** Speaks [text] of the chat row [item], marked with the time its question was asked. */
fun TextToSpeechEngine.speak(text: String, item: ChatItem): Boolean =
    speak(text, null, item.question.created, null)

/** Puts [text] on the clipboard. */
fun copyToClipboard(context: Context, text: String) = copyToClipboard(text, context) {}

/** Translates [text] from a past chat's card: the credit estimate, then the translate sheet. */
fun translateText(host: Fragment, text: String, store: DataStoreManager) {
    host.viewLifecycleOwner.lifecycleScope.launch {
        translateCredits(host, store, text, OnDoneCallback {}, null)
    }
}

/** Loads [data] (an address, a file, a drawable id) into the view with the app's image loader. */
fun android.widget.ImageView.loadImage(data: Any?) = CoroutineHelper.loadImage(this, data, null, null, 12)

/** What the past chat's Java click handlers read of the shown chat. */
class ChatDetailState(@JvmField val conversation: ChatMessage?)

/**
 * The write detail's texts for its translation pager: [defaultText] is the saved output and
 * [items] the translations stored with it ([HistoryItem.headers], a JSON list), null when none.
 */
class WriteDetailTranslations(
    @JvmField val items: List<AnswerTranslation>?,
    @JvmField val defaultText: String?,
) {
    companion object {
        private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        fun of(item: HistoryItem): WriteDetailTranslations = WriteDetailTranslations(
            item.headers?.takeIf { it.isNotBlank() }?.let { headers ->
                runCatching {
                    json.decodeFromString(kotlinx.serialization.builtins.ListSerializer(AnswerTranslationSerializer()), headers)
                }.getOrNull()
            },
            item.outputText,
        )
    }
}
