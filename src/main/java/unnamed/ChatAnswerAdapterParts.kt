package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import ai.coaching.advise.gurus.global.EditRailView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/** View binding of chat_answer_item: the question, the guru's answer and their rails. */
class ChatAnswerItemBinding private constructor(
    private val rootView: View,
    @JvmField val title: TextView,
    @JvmField val body: TextView,
    @JvmField val userIcon: ImageView,
    @JvmField val loadingChatAnswer: View,
    @JvmField val genieChatLayout: View,
    @JvmField val guruIconCard: View,
    @JvmField val guruIcon: ImageView,
    @JvmField val guruName: TextView,
    @JvmField val railTop: EditRailView,
    @JvmField val railBottom: EditRailView,
    @JvmField val copyRail: View,
    @JvmField val footer: TextView,
    @JvmField val empty: EmptyBinding,
    @JvmField val tokens: TextView,
    @JvmField val timestamp: TextView,
    @JvmField val card: SpeechCardBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The empty-state block of a row. */
    class EmptyBinding(@JvmField val root: View)

    /** The speech card shown while the answer is spoken: tap to stop. */
    class SpeechCardBinding(
        @JvmField val root: View,
        @JvmField val actionCard: View,
        @JvmField val cardView: CardView,
        @JvmField val title: TextView,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ChatAnswerItemBinding =
            bind(inflater.inflate(R.layout.chat_answer_item, parent, false))

        @JvmStatic
        fun bind(view: View): ChatAnswerItemBinding {
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            val card = find<View>(R.id.speech_card)
            return ChatAnswerItemBinding(
                view,
                find(R.id.question_title),
                find(R.id.answer_body),
                find(R.id.user_icon),
                find(R.id.loading_chat_answer),
                find(R.id.genie_chat_layout),
                find(R.id.guru_icon_card),
                find(R.id.guru_icon),
                find(R.id.guru_name),
                find(R.id.rail_top),
                find(R.id.rail_bottom),
                find(R.id.copy_rail),
                find(R.id.answer_footer),
                EmptyBinding(find(R.id.empty_answer)),
                find(R.id.answer_tokens),
                find(R.id.question_timestamp),
                SpeechCardBinding(
                    card,
                    card.findViewById(R.id.speech_action_card),
                    card.findViewById(R.id.speech_card_view),
                    card.findViewById(R.id.speech_card_title),
                ),
            )
        }
    }
}

/** Holder of one answer row: its binding, the screen, and the highlight scope while it is spoken. */
class ChatAnswerViewHolder(
    @JvmField val adapter: ChatAnswerAdapter,
    @JvmField val binding: ChatAnswerItemBinding,
    @JvmField val fragment: ChattingFragment,
    viewModel: ChattingViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    /** The scope of the running word highlight, if any. */
    @JvmField
    var job: CoroutineScope? = null

    /** The screen's view model, which keeps the ids of the answers that were spoken. */
    @JvmField
    val viewModel: ChattingViewModel = viewModel
}

/**
 * Clicks on an answer row: kind 2 (engine, holder) on the answer stops the speech; kind 3
 * (adapter, engine) on the speech card opens the speech settings (ClickDispatcher kind 3). Kind 2
 * stays here: ClickDispatcher kind 2 wants a ChatOwner, which the answer row's holder is not.
 */
class AdapterClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> (first as TextToSpeechEngine).stop()
            else -> ClickDispatcher(3, first, second).onClick(view)
        }
    }
}

/** The rail's long click on the speaker: the speech settings (kind 0: answer, 1: question). */
class TextToSpeechSettingsClick(
    private val adapter: ChatAnswerAdapter,
    private val engine: TextToSpeechEngine,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = adapter.openTextToSpeechSettings(engine)
}
