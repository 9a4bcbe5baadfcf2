package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.CoroutinesRoom
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * One saved conversation with a guru (table "ChatConversation"). The row is keyed by the time the
 * chat started; [conversation] holds the question/answer items as JSON, [question] and [answer]
 * the first exchange (searched by the history screen) and [reply] the user's favourite mark.
 */
@Entity(tableName = "ChatConversation")
data class ChatConversation(
    @PrimaryKey val created: Long,
    val conversation: String = "",
    val guru: String? = null,
    val question: String = "",
    val answer: String = "",
    val reply: Boolean = false,
) {
    val timestamp: Long? get() = created
    val isFavorite: Boolean get() = reply

    /** The stored exchange as question/answer turns. */
    val messages: List<ConversationTurn>
        get() = listOf(
            ConversationTurn(
                MessageBody(created, question),
                if (answer.isEmpty()) null else MessageBody(created + 10, answer)
            )
        )
}

/** A question ([message]) and the guru's answer ([reply]), if one came. */
data class ConversationTurn(val message: MessageBody, val reply: MessageBody?)

/**
 * One saved "write" result (table "historyitem"), keyed by its creation time. [flagged] is the
 * favourite mark, [scroll] the time shown on the detail screen.
 */
@Entity(tableName = "historyitem")
data class HistoryItem(
    @PrimaryKey val created: Long,
    val inputText: String = "",
    val outputText: String = "",
    val contentDoc: String = "",
    val contentAddress: String = "",
    val contentUnit: String = "",
    val headers: String? = null,
    val score: Int = 0,
    val scroll: Long = created,
    val flagged: Boolean = false,
) : Parcelable {

    /** Items are identified by their creation time. */
    val id: Long get() = created

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(created)
        out.writeString(inputText)
        out.writeString(outputText)
        out.writeString(contentDoc)
        out.writeString(contentAddress)
        out.writeString(contentUnit)
        out.writeString(headers)
        out.writeInt(score)
        out.writeLong(scroll)
        out.writeInt(if (flagged) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryItem> = object : Parcelable.Creator<HistoryItem> {
            override fun createFromParcel(source: Parcel): HistoryItem = HistoryItem(
                created = source.readLong(),
                inputText = source.readString() ?: "",
                outputText = source.readString() ?: "",
                contentDoc = source.readString() ?: "",
                contentAddress = source.readString() ?: "",
                contentUnit = source.readString() ?: "",
                headers = source.readString(),
                score = source.readInt(),
                scroll = source.readLong(),
                flagged = source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<HistoryItem?> = arrayOfNulls(size)
        }
    }
}

/** The chat screens' view of [AppDao]. */
interface ChatDao {
    fun getAllConversations(): Flow<List<ChatConversation>>
}

/**
 * The app's DAO for saved chats and history items. The database is kept so that helpers such as
 * [ChatQueryCallable] can run their own statements in it.
 */
@Dao
abstract class AppDao(val database: RoomDatabase) : ChatDao {

    @Query("SELECT * FROM ChatConversation ORDER BY created DESC")
    abstract override fun getAllConversations(): Flow<List<ChatConversation>>

    @Query("SELECT * FROM ChatConversation ORDER BY created DESC")
    abstract fun chats(): Flow<List<ChatConversation>>

    @Query("SELECT * FROM historyitem ORDER BY created DESC")
    abstract fun historyItems(): Flow<List<HistoryItem>>

    @Query("SELECT * FROM ChatConversation WHERE created = :created")
    abstract suspend fun conversation(created: Long): ChatConversation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveConversation(conversation: ChatConversation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveHistoryItem(item: HistoryItem)

    @Delete
    abstract fun historyItemDelete(item: HistoryItem)

    @Query("DELETE FROM historyitem WHERE created < :before")
    abstract suspend fun deleteHistoryBefore(before: Long)
}

/** [RoomSQLiteQuery.acquire] with the argument count first. */
object SqlQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

/** Room's coroutine entry points for hand-written statements. */
object DbCoroutines {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tables, callable)

    /** Runs [callable] in [db]; its row is returned as the type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): R =
        CoroutinesRoom.execute(db, false, signal, callable) as R

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}

object FlowUtils {
    /** The first value of [flow], as the type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <T> first(flow: Flow<*>): T = flow.first() as T
}

/**
 * Runs [query] in the DAO's database and reads the first row: kind 1 as a [HistoryItem], kinds 3
 * and 4 as the [ChatMessage] stored in it, any other kind as a [ChatConversation]; null when no
 * row matches. A one-shot query (kind other than 3, which feeds a flow) is released afterwards.
 */
class ChatQueryCallable(
    private val dao: AppDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        val cursor = dao.database.query(query, null)
        try {
            return if (!cursor.moveToFirst()) null else when (kind) {
                1 -> readHistoryItem(cursor)
                3, 4 -> ChatMessage.fromConversation(readConversation(cursor))
                else -> readConversation(cursor)
            }
        } finally {
            cursor.close()
            if (kind != 3) query.release()
        }
    }

    companion object {
        @JvmStatic
        fun readHistoryItem(c: Cursor): HistoryItem = HistoryItem(
            created = c.getLong(c.getColumnIndexOrThrow("created")),
            inputText = c.getString(c.getColumnIndexOrThrow("inputText")),
            outputText = c.getString(c.getColumnIndexOrThrow("outputText")),
            contentDoc = c.getString(c.getColumnIndexOrThrow("contentDoc")),
            contentAddress = c.getString(c.getColumnIndexOrThrow("contentAddress")),
            contentUnit = c.getString(c.getColumnIndexOrThrow("contentUnit")),
            headers = c.getColumnIndexOrThrow("headers").let { if (c.isNull(it)) null else c.getString(it) },
            score = c.getInt(c.getColumnIndexOrThrow("score")),
            scroll = c.getLong(c.getColumnIndexOrThrow("scroll")),
            flagged = c.getInt(c.getColumnIndexOrThrow("flagged")) != 0,
        )

        @JvmStatic
        fun readConversation(c: Cursor): ChatConversation = ChatConversation(
            created = c.getLong(c.getColumnIndexOrThrow("created")),
            conversation = c.getString(c.getColumnIndexOrThrow("conversation")),
            guru = c.getColumnIndexOrThrow("guru").let { if (c.isNull(it)) null else c.getString(it) },
            question = c.getString(c.getColumnIndexOrThrow("question")),
            answer = c.getString(c.getColumnIndexOrThrow("answer")),
            reply = c.getInt(c.getColumnIndexOrThrow("reply")) != 0,
        )
    }
}

/**
 * Sets the favourite mark of one row: kind 0 the `flagged` column of a history item, any other
 * kind the `reply` column of a conversation. Rows are matched by `created`.
 */
class ToggleUpdateCallable(
    private val dao: AppDao,
    private val value: Boolean,
    private val created: Long,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        val sql = if (kind == 0) {
            "UPDATE historyitem SET flagged = ? WHERE created = ?"
        } else {
            "UPDATE ChatConversation SET reply = ? WHERE created = ?"
        }
        val db = dao.database
        val statement = db.compileStatement(sql)
        statement.bindLong(1, if (value) 1L else 0L)
        statement.bindLong(2, created)
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
