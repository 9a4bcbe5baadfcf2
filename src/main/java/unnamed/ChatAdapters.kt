/*
 * Lists and adapters for the chat home and history screens, plus the argument bundle of the write
 * detail screen. Each adapter extends ListAdapterBase with its own ItemDiffCallback, replaces its
 * rows through submitList and binds rows from getItem. The conversation and history adapters read
 * the fragment's context while binding, so they must bind only while the fragment is attached.
 * HistoryAdapter picks a header or card layout from the row's type and passes taps to callbacks
 * the screen sets.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Suggested first questions shown on the chat home screen. */
object SuggestionPrompts {
    @JvmField
    val DEFAULT: List<String> = listOf(
        "How can I stay motivated when working towards a long-term goal?",
        "What are good first steps to change careers?",
        "How do I build a healthy daily routine?",
        "How can I handle stress better at work?",
        "What should I consider before starting my own business?",
        "How do I become a more confident speaker?",
    )
}

/** Shows the suggested prompts, one text each. */
class SuggestionAdapter : ListAdapterBase<String, SuggestionAdapter.Holder>(ItemDiffCallback(0, 0)) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.suggestion_text)
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: RecyclerView): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_suggestion, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position)
    }
}

/**
 * The saved conversations on the chat home screen, newest first as the DAO gives them: the first
 * question and the date the chat started. Tapping one opens it (DispatchLambda id 2 of the chat
 * home screen [fragment]).
 */
class ConversationAdapter(private val fragment: Fragment) :
    ListAdapterBase<ChatConversation, ConversationAdapter.Holder>(ItemDiffCallback(1, 0)) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.conversation_question)
        val date: TextView = view.findViewById(R.id.conversation_date)
    }

    override fun onCreateViewHolder(parent: RecyclerView): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_conversation, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val conversation = getItem(position)
        holder.question.text = conversation.question
        // requireContext throws when the fragment is detached, so a bind after the fragment has
        // gone fails here.
        holder.date.text = format(conversation.created, fragment.requireContext(), false)
        // Each bind sets a new listener, so a recycled row opens the conversation now bound to it,
        // not the one it showed before.
        holder.itemView.setOnClickListener { DispatchLambda(fragment, 2).invoke(ChatMessage.fromConversation(conversation)) }
    }

    /** Replaces the shown conversations (ChatViewUpdater mode 0). */
    fun setChats(chats: List<ChatConversation>?) = submitList(chats)
}

/**
 * The history list: day headers, saved write items and saved chats. Tapping a write item calls
 * [onItemClick] with it.
 */
class HistoryAdapter(private val fragment: Fragment) :
    ListAdapterBase<HistoryListItem, RecyclerView.ViewHolder>(ItemDiffCallback(2, 0)) {

    /** Called when a saved item or chat is tapped. */
    var onItemClick: (HistoryListItem) -> Unit = {}

    /** Called when a row's favourite mark is tapped. */
    var onFavoriteClick: (HistoryListItem) -> Unit = {}

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.history_header_text)
    }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.history_card_title)
        val text: TextView = view.findViewById(R.id.history_card_text)
        val date: TextView = view.findViewById(R.id.history_card_date)
        val favorite: ImageView = view.findViewById(R.id.history_card_favorite)
    }

    /** Replaces the shown rows. */
    fun setItems(items: List<HistoryListItem>?) = submitList(items)

    /**
     * Headers get type 0 and every other row gets type 1, which decides the layout and holder a
     * row gets.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is HistoryListItem.Header) VIEW_TYPE_HEADER else VIEW_TYPE_CARD

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The requested type is read from creatingViewType, since this create method takes no view
        // type argument.
        return if (creatingViewType == VIEW_TYPE_HEADER) {
            HeaderHolder(inflater.inflate(R.layout.item_history_header, parent, false))
        } else {
            CardHolder(inflater.inflate(R.layout.item_history_card, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val context = fragment.requireContext()
        when {
            // The branch follows the holder. A card holder is always bound, and if its item is
            // neither a saved item nor a chat, the title and text keep what they showed before.
            item is HistoryListItem.Header && holder is HeaderHolder -> holder.text.text = item.text
            holder is CardHolder -> {
                when (item) {
                    is HistoryListItem.CardHistoryItem -> {
                        holder.title.text = item.item.inputText
                        holder.text.text = item.item.outputText
                    }
                    is ChatOnListItem -> {
                        holder.title.text = item.conversation.question
                        holder.text.text = item.conversation.answer
                    }
                    else -> Unit
                }
                holder.date.text = format(item.created(), context, false)
                holder.itemView.setOnClickListener { onItemClick(item) }
                // isSelected and the icon both follow isFavorite. A favourite tap only reports the
                // item, so the mark changes once the screen submits an updated list.
                holder.favorite.isSelected = item.isFavorite()
                holder.favorite.setImageResource(if (item.isFavorite()) R.drawable.icon_favorite_filled else R.drawable.icon_favorite)
                holder.favorite.setOnClickListener { onFavoriteClick(item) }
            }
        }
    }

    companion object {
        /**
         * These must match the values getItemViewType returns and the creatingViewType check.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CARD = 1
    }
}

/** Arguments of WriteDetailFragment: the history item it shows. */
data class WriteDetailFragmentArgs(val item: HistoryItem) {

    /**
     * Stored as a Parcelable under "item", the same key fromBundle reads.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("item", item) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteDetailFragmentArgs {
            // Sets the bundle's class loader so the HistoryItem class can be found when it is read
            // back.
            bundle.classLoader = WriteDetailFragmentArgs::class.java.classLoader
            // A missing or null item throws instead of building arguments without one.
            @Suppress("DEPRECATION")
            val item = bundle.getParcelable<HistoryItem>("item")
                ?: throw IllegalArgumentException("Argument \"item\" is missing and does not have an android:defaultValue")
            return WriteDetailFragmentArgs(item)
        }
    }
}
