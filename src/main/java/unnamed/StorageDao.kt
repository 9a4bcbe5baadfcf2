package unnamed

import androidx.room.Dao

/** Room access object of AppDatabase (LastMessage, ChatHistoryMessageEntity); no caller queries it yet. */
@Dao
interface StorageDao
