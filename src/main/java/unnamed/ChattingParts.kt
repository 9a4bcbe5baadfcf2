package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A row of the chatting list as the list observer reads it. */
typealias AnswerObject = ChatItem

/** The row's answer text as the list observer reads it (`chat.answer`). */
class RowText(@JvmField val answer: String?)

/** The row's texts: [RowText.answer] is null while no answer is there. */
val ChatItem.chat: RowText get() = RowText(answer?.text)

/** The rows an adapter shows now. */
class ListDiffer(@JvmField val currentList: List<*>) {
    val items: List<*> get() = currentList
}

/** The rows [this] adapter shows now. */
val ListAdapter<*, *>.differ: ListDiffer get() = ListDiffer(currentList)

/** Launches [block] in this scope. */
fun CoroutineScope.launchTask(block: suspend (CoroutineScope) -> Unit): Job = launch { block(this) }

/** Runs [handler] with the failure (or null) once this job is done. */
fun Job.onCompletion(handler: (Throwable?) -> Any?): Job = also { job -> job.invokeOnCompletion { handler(it) } }

/**
 * While an answer is being written, a question typed meanwhile waits: the typing job ends when
 * the answer is there (the question then goes out with the send button).
 */
class ChatInputCoroutine(
    private val fragment: ChattingFragment,
    @Suppress("unused") private val binding: ChatUiBinding,
    @Suppress("unused") private val text: String,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.currentImageState.first { it == null }
    }
}

/** The voice input of the chatting screen: the stored voice language, or the picker to choose one. */
class VoiceInputLambda(
    private val fragment: ChattingFragment,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = chattingVoiceInputCoroutine(fragment)
}

/** Coroutines of a fragment's lifecycle. */
object FragmentLaunchers {
    /** Launches [block] in [fragment]'s lifecycle scope. */
    @JvmStatic
    fun launch(fragment: Fragment, block: suspend (CoroutineScope) -> Unit): Job =
        fragment.lifecycleScope.launch { block(this) }
}

/** The chat's voice settings: the text-to-speech sheet (engine and voice). */
class VoiceSettingsSheet {
    fun show(manager: FragmentManager, @Suppress("UNUSED_PARAMETER") tag: String) =
        TextToSpeechFragment().show(manager, "TextToSpeechFragment")
}

/** The action of a chat error's snackbar: opens [url] and logs [event]. */
class SnackbarAction(
    private val fragment: Fragment,
    private val url: String,
    private val event: String,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        AppInfo.logEvent(event)
        return BundleFactory.openUrl(fragment.requireContext(), url)
    }
}

/**
 * The rail's share, voice, speaker and paste2 cards (kinds 0–3): the click runs [callback] with
 * null.
 */
fun ActionClickListener(@Suppress("UNUSED_PARAMETER") kind: Int, callback: ((Any?) -> Unit)?): View.OnClickListener =
    View.OnClickListener { callback?.invoke(null) }
