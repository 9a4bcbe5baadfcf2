/*
 * Checks HistoryViewModel's filtering and the sortHistory function directly, without the UI. Rows
 * are read from the first value of filteredItems with day headers removed and reduced to their
 * creation times, so each expectation is a list of timestamps in display order. A fourth test
 * drives HistoryItemLoader to flip an item's stored flag and to leave an unstored chat unwritten.
 */
package ai.coaching.advise.gurus.history

import ai.coaching.advise.gurus.global.GurusApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppDao
import unnamed.ChatConversation
import unnamed.ChatOnListItem
import unnamed.DateRange
import unnamed.HistoryItem
import unnamed.HistoryItemLoader
import unnamed.HistoryListItem
import unnamed.MoreItem
import unnamed.SingletonComponentImpl
import unnamed.sortHistory
import java.time.Instant
import java.time.ZoneId

/** The rules J10 rests on: query matching, the date range, the sort choices and the favourite toggle. */
@RunWith(RobolectricTestRunner::class)
class HistoryRulesTest {
    private val app = RuntimeEnvironment.getApplication() as GurusApp
    private val dao: AppDao = SingletonComponentImpl.get(app).appDaoProvider.get()
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()

    /**
     * Runs on the IO dispatcher because Room does not clear tables on the main thread; clearing
     * afterwards too leaves no rows for the next test.
     */
    @Before
    @After
    fun clear() = runBlocking(Dispatchers.IO) { dao.database.clearAllTables() }

    private fun rows(model: HistoryViewModel): List<Long> =
        runBlocking { model.filteredItems.first() }.filter { it !is HistoryListItem.Header }.map { it.created() }

    @Test
    fun queryMatchesAnyTextIgnoringCaseAndTheRangeWhileBlankFiltersByDate() {
        runBlocking {
            // The match is only in the answer, and in upper case.
            dao.saveConversation(ChatConversation(now - day, question = "Sleep", answer = "Keep a ROUTINE"))
            // Thirty days old: outside the default range, but its question matches.
            dao.saveConversation(ChatConversation(now - 30 * day, question = "Old routine question"))
            // Matches only through contentDoc.
            dao.saveHistoryItem(HistoryItem(now - 2 * day, contentDoc = "routine plan"))
            // Never matches the query, so it shows only while the query is blank.
            dao.saveHistoryItem(HistoryItem(now - 3 * day, inputText = "unrelated"))
        }
        val model = HistoryViewModel(app, dao, app.dataStoreManager)
        // Default range (last 14 days): the 30-day-old chat is out; newest first.
        assertEquals(listOf(now - day, now - 2 * day, now - 3 * day), rows(model))
        model.query.value = "routine"
        // The query overrides the range: the 30-day-old chat joins the list and the unrelated item
        // drops out.
        assertEquals(listOf(now - day, now - 2 * day, now - 30 * day), rows(model))
        // Whitespace counts as no query, so the date range applies again.
        model.query.value = "   "
        assertEquals(listOf(now - day, now - 2 * day, now - 3 * day), rows(model))
    }

    @Test
    fun dateRangeKeepsBothBoundsAndDropsTheRest() {
        val start = now - 5 * day
        val end = now - 2 * day
        runBlocking {
            // One chat sits on each bound and one a millisecond outside each.
            for (t in listOf(start - 1, start, end, end + 1)) dao.saveConversation(ChatConversation(t, question = "q$t"))
        }
        val model = HistoryViewModel(app, dao, app.dataStoreManager)
        fun zoned(t: Long) = Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault())
        model.dateRange.value = DateRange(zoned(start), zoned(end))
        // Both bounds are inclusive; start - 1 and end + 1 drop out.
        assertEquals(listOf(end, start), rows(model))
        // Clearing the chosen range (null from the Java callers) goes back to the default window.
        model.dateRangeState.value = null
        // All four are at most five days old, so the default 14-day window keeps them all, newest
        // first.
        assertEquals(listOf(end + 1, end, start, start - 1), rows(model))
    }

    @Test
    fun sortChoicesOrderRowsUnderDayHeaders() {
        // reply = true marks this chat as a favourite.
        val old = ChatOnListItem(ChatConversation(now - 3 * day, reply = true))
        val mid = HistoryListItem.CardHistoryItem(HistoryItem(now - 2 * day), false)
        val new = ChatOnListItem(ChatConversation(now - day))
        val items = listOf(mid, new, old)
        fun order(choice: String) = sortHistory(items, choice).filter { it !is HistoryListItem.Header }
        assertEquals(listOf(new, mid, old), order("BY_NEWEST"))
        assertEquals(listOf(old, mid, new), order("BY_OLDEST"))
        // The favourite comes first, then the rest newest first.
        assertEquals(listOf(old, new, mid), order("BY_FAVORITE"))
        // One header per day, each before its rows.
        val sorted = sortHistory(items, "BY_NEWEST")
        // The three rows are 1, 2 and 3 days old, so each gets its own header placed just before
        // it.
        assertEquals(listOf(true, false, true, false, true, false), sorted.map { it is HistoryListItem.Header })
    }

    @Test
    fun favouriteToggleFlipsTheStoredMarkAndSkipsMissingRows() {
        val item = HistoryItem(now - day, inputText = "draft")
        runBlocking { dao.saveHistoryItem(item) }
        val model = HistoryViewModel(app, dao, app.dataStoreManager)
        fun flagged() = runBlocking { dao.historyItems().first() }.single().flagged
        // Each run flips the item's flagged value: false to true here, and back to false on the
        // second run.
        runBlocking { HistoryItemLoader(MoreItem(historyItem = item), model).run() }
        assertEquals(true, flagged())
        runBlocking { HistoryItemLoader(MoreItem(historyItem = item), model).run() }
        assertEquals(false, flagged())
        // A chat that is not stored: nothing is written.
        runBlocking { HistoryItemLoader(MoreItem(conversation = ChatConversation(now)), model).run() }
        assertEquals(emptyList<ChatConversation>(), runBlocking { dao.chats().first() })
    }
}
