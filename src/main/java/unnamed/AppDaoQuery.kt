package unnamed

import java.util.concurrent.Callable

/**
 * A statement run in the DAO's database. Kind 0 deletes the saved chats and history items created
 * before [value] (epoch ms), in one transaction.
 */
class AppDaoQuery(
    private val dao: AppDao,
    private val kind: Int,
    private val value: Long,
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            0 -> {
                val database = dao.database
                database.runInTransaction {
                    val db = database.openHelper.writableDatabase
                    db.execSQL("DELETE FROM historyitem WHERE created < ?", arrayOf<Any>(value))
                    db.execSQL("DELETE FROM ChatConversation WHERE created < ?", arrayOf<Any>(value))
                }
            }
            else -> throw IllegalArgumentException("Unknown query kind $kind")
        }
    }
}
