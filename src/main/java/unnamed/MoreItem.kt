package unnamed

import java.io.Serializable

/**
 * A saved chat session opened from history in the chat flow (passed under "historyItemKey"): the
 * conversation's start time and its first question.
 */
data class ChatSession(val created: Long, val question: String) : Serializable

/**
 * One tapped history row: a saved write item ([historyItem]) or a saved chat ([conversation]);
 * [session] is set when the chat is to be continued, [message] when it is to be viewed.
 */
class MoreItem(
    @JvmField val historyItem: HistoryItem? = null,
    @JvmField val conversation: ChatConversation? = null,
    @JvmField val session: ChatSession? = null,
    @JvmField val message: ChatMessage? = null,
)
