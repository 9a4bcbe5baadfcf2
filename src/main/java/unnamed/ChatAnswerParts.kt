package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A row of the chatting screen's answer list: the chat row itself. */
typealias ChatAnswerItem = ChatItem

/** The user's picture shown next to the question. */
val ChatItem.avatar: String get() = icon

/** Whether the answer is being spoken now (its speech card shows). */
val ChatAnswer.isPlaying: Boolean get() = showTextToSpeechUi

/** Whether the answer is to be spoken as soon as it is shown. */
val ChatAnswer.shouldSpeak: Boolean get() = startTextToSpeech

/** The speech engine under the name the answer list uses. */
typealias TextToSpeechManager = TextToSpeechEngine

/**
 * Speaks a chat text of [kind] with [id] through [engine]; bit 8 of [mask] leaves [onDone] out
 * (the Java form of the engine's speak with its optional callback).
 */
fun TextToSpeechEngine.Companion.speak(
    engine: TextToSpeechEngine,
    text: String,
    kind: Enum<*>?,
    id: Long?,
    onDone: OnDoneCallback?,
    mask: Int,
): Boolean = `speak$default`(engine, text, kind, id, onDone, mask)

/** Launches [block] in [scope]; a null [context] or [start] takes the default (launch$default). */
fun CoroutineHelper.launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/**
 * Rows are the same when their question was asked at the same time; the contents are the same
 * when the rows are equal. kind and flags are the shared callback's selector (3: chat answers).
 */
class ChatAnswerDiffCallback(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val flags: Int,
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ChatItem && newItem is ChatItem) oldItem.question.time == newItem.question.time
        else oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/** Shares [text] through the system share sheet (kind 0: the answer, 1: the question). */
class ShareTextClick(
    private val holder: Any?,
    private val text: String,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = (holder as? androidx.recyclerview.widget.RecyclerView.ViewHolder)?.itemView ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        view.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        AppInfo.logEvent(if (kind == 0) "chat_share_answer" else "chat_share_question")
    }
}

/** Copies [text] to the clipboard (kind 0: the answer, 1: the question). */
class CopyTextClick(
    private val kind: Int,
    private val context: Context,
    private val text: String,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(if (kind == 0) "answer" else "question", text))
        Toast.makeText(context, ai.coaching.advise.gurus.R.string.tip_rail_copy, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Speaks [text] of [item]: kind 0 the answer (its id is the answer's time), 1 the question (the
 * question's time). A second click while it is speaking stops it.
 */
class SpeakTextClick(
    private val engine: TextToSpeechEngine,
    private val text: String,
    private val item: ChatItem,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (engine.isSpeaking()) {
            engine.stop()
            return
        }
        if (kind == 0) {
            engine.speak(text, ChatAnswerKind.CHAT_ANSWER, item.answer?.created, null)
        } else {
            engine.speak(text, ChatAnswerKind.CHAT_QUESTION, item.question.time, null)
        }
    }
}

/** The speech card of a playing answer: a tap stops the speech. */
class SpeechCardClick(
    private val engine: TextToSpeechEngine,
    @Suppress("unused") private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = engine.stop()
}

/**
 * Colours the spoken [words] of [body] one after another with [span], at the pace of speech
 * (about 2.5 words a second at [rate] 1).
 */
class SpokenWordHighlighter(
    private val words: List<String>,
    private val text: SpannableStringBuilder,
    private val span: ForegroundColorSpan,
    private val body: TextView,
    private val rate: Float,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pace = (WORD_MILLIS / rate.coerceAtLeast(0.1f)).toLong()
        var start = 0
        for (word in words) {
            val end = (start + word.length).coerceAtMost(text.length)
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            body.text = text
            delay(pace)
            start = (end + 1).coerceAtMost(text.length)
        }
    }

    private companion object {
        const val WORD_MILLIS = 400L
    }
}

/** When the highlighting ends (or is cancelled) the body shows its plain text again. */
class HighlightCompletionHandler(
    @Suppress("unused") private val kind: Int,
    private val body: TextView,
    private val span: ForegroundColorSpan,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        body.post {
            val text = body.text
            if (text is Spanned) {
                val plain = SpannableStringBuilder(text)
                plain.removeSpan(span)
                body.text = plain
            }
        }
    }
}
