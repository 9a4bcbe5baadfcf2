package unnamed

import java.util.concurrent.Callable
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * A chat with a guru: started at [created], its question/answer [conversation], the [guru] and the
 * favourite mark [reply]. The same type carries one OpenAI message ([role], [content]) in
 * OpenAIRequest.
 */
@Serializable
data class ChatMessage(
    val created: Long = 0L,
    val conversation: List<ChatItem> = emptyList(),
    val guru: Guru? = null,
    val reply: Boolean = false,
    val role: String? = null,
    val content: String? = null,
) {
    val id: Long get() = created
    val timestamp: Long get() = created
    val entries: List<ChatItem> get() = conversation

    /** The guru this chat is held with. */
    val persona: Guru? get() = guru

    /** The stored row of this chat. */
    fun toConversation(): ChatConversation = ChatConversation(
        created = created,
        conversation = itemsJson.encodeToString(ListSerializer(ChatItem.serializer()), conversation),
        guru = guru?.persona?.name,
        question = conversation.firstOrNull()?.question?.text ?: "",
        answer = conversation.firstOrNull()?.answer?.answer ?: "",
        reply = reply,
    )

    companion object {
        private val itemsJson = Json { ignoreUnknownKeys = true }

        /** The chat stored in [row]. */
        @JvmStatic
        fun fromConversation(row: ChatConversation): ChatMessage = ChatMessage(
            created = row.created,
            conversation = if (row.conversation.isEmpty()) emptyList()
            else itemsJson.decodeFromString(ListSerializer(ChatItem.serializer()), row.conversation),
            guru = row.guru?.let { name -> Guru(PersonaType.valueOf(name)) },
            reply = row.reply,
        )
    }
}

/** Saves [message] as its conversation row, replacing an earlier save of the same chat. */
suspend fun AppDao.saveChat(message: ChatMessage) = saveConversation(message.toConversation())

/** Writes one chat as its ChatConversation row (insert or replace), in a transaction. */
class ConversationWriteCallable(
    private val dao: AppDao,
    private val message: ChatMessage,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        val row = message.toConversation()
        val db = dao.database
        val statement = db.compileStatement(
            "INSERT OR REPLACE INTO ChatConversation (created, conversation, guru, question, answer, reply) VALUES (?, ?, ?, ?, ?, ?)"
        )
        statement.bindLong(1, row.created)
        statement.bindString(2, row.conversation)
        val guru = row.guru
        if (guru == null) statement.bindNull(3) else statement.bindString(3, guru)
        statement.bindString(4, row.question)
        statement.bindString(5, row.answer)
        statement.bindLong(6, if (row.reply) 1L else 0L)
        db.beginTransaction()
        try {
            statement.executeInsert()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
