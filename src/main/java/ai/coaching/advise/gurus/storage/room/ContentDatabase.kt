package ai.coaching.advise.gurus.storage.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.AppDao
import unnamed.ChatConversation
import unnamed.HistoryItem

/**
 * The saved content: conversations (table "ChatConversation") and write results (table
 * "historyitem"), reached through [AppDao]. One instance per process.
 */
@Database(
    entities = [ChatConversation::class, HistoryItem::class],
    version = 1,
    exportSchema = false
)
abstract class ContentDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        const val NAME = "gurus_content.db"

        @Volatile
        private var instance: ContentDatabase? = null

        /** The process's database, opened on first use from the application context. */
        @JvmStatic
        fun get(context: Context): ContentDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ContentDatabase::class.java, NAME)
                    .build()
                    .also { instance = it }
            }
    }
}
