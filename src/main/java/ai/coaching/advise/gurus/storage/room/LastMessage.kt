package ai.coaching.advise.gurus.storage.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The latest message of a conversation, shown in conversation lists. */
@Entity(tableName = "last_message")
data class LastMessage(
    @PrimaryKey val conversationId: String,
    val text: String,
    val created: Long,
)
