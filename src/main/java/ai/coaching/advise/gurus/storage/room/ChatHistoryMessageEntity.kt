package ai.coaching.advise.gurus.storage.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored chat message (question or answer) of a conversation. */
@Entity(tableName = "chat_history_message")
data class ChatHistoryMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val conversationId: String,
    val text: String,
    val isQuestion: Boolean,
    val created: Long,
    val tags: List<String> = emptyList(),
)
