/*
 * Toggles a stored flag for one history entry. With a historyItem, the historyitem row is read and
 * its flagged value is written back inverted. Otherwise the ChatConversation row is read by
 * created and its reply value is inverted. If no row is found, nothing is written.
 */
package unnamed

import ai.coaching.advise.gurus.history.HistoryViewModel
import android.os.CancellationSignal

class HistoryItemLoader(private val item: MoreItem,
                        private val viewModel: HistoryViewModel) {

    // Flips the stored flag of the history item or, if there is none, of the conversation
    suspend fun run() = item.run {
        val dao = viewModel.appDao
        if (historyItem != null) {
            historyItem.run {
                val query = SqlQuery.acquire(1, "SELECT * FROM historyitem WHERE created = ?")
                // The historyitem lookup matches the created column, and the item's id is the
                // value bound to it.
                query.bindLong(1, id)
                val dbItem: HistoryItem? =
                    DbCoroutines.query(dao.database, CancellationSignal(), ChatQueryCallable(dao, query, 1))
                if (dbItem != null) {
                    DbCoroutines.execute(
                        dao.database,
                        ToggleUpdateCallable(dao, !dbItem.flagged, item.historyItem!!.id, 0)
                    )
                }
            }
        } else {
            // A MoreItem that has neither historyItem nor conversation throws here through the !!
            // on a null created.
            val created = conversation?.created!!
            val query = SqlQuery.acquire(1, "SELECT * FROM ChatConversation WHERE created = ?")
            query.bindLong(1, created)
            val dbItem: ChatMessage? =
                DbCoroutines.query(dao.database, CancellationSignal(), ChatQueryCallable(dao, query, 4))
            if (dbItem != null) {
                DbCoroutines.execute(
                    dao.database,
                    ToggleUpdateCallable(dao, !dbItem.reply, item.conversation!!.created, 1)
                )
            }
        }
    }
}
