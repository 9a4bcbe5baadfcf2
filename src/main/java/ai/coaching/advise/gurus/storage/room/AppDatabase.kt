/*
 * Declares the Room database over four entity tables at schema version 1, without exporting the
 * schema, converting column types through Converters and handing out its two DAOs.
 */
package ai.coaching.advise.gurus.storage.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import unnamed.AppDao
import unnamed.ChatConversation
import unnamed.HistoryItem
import unnamed.StorageDao

@Database(
    entities = [LastMessage::class, ChatHistoryMessageEntity::class, ChatConversation::class, HistoryItem::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun storageDao(): StorageDao

    abstract fun appDao(): AppDao
}
