/*
 * Seeds one write item, opens the history tab and taps the item's row. It then checks the detail
 * screen's input, output and score, and deletes the item. Waiting is done with awaitTrue because
 * Room and navigation finish on later looper turns.
 */
package ai.coaching.advise.gurus.history

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.GurusApp
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import unnamed.HistoryItem
import unnamed.SingletonComponentImpl

/** J12: a saved write item opened from history shows its texts and can be deleted. */
@RunWith(RobolectricTestRunner::class)
class WriteDetailJobTest {
    private val app = RuntimeEnvironment.getApplication() as GurusApp
    private val dao: AppDao = SingletonComponentImpl.get(app).appDaoProvider.get()

    @Before
    @After
    fun clear() = runBlocking(Dispatchers.IO) { dao.database.clearAllTables() }

    @Test
    fun openWriteItemAndDeleteIt() {
        // One hour old, so it is inside the history list's default date range.
        val created = System.currentTimeMillis() - 3_600_000L
        // The trailing space in the input is kept in the list row but not in the detail text, as
        // the lookups below expect.
        runBlocking { dao.saveHistoryItem(HistoryItem(created, inputText = "Draft text ", outputText = "Polished text", score = 7)) }
        val activity = openHistoryTab()
        val history = activity.findViewById<RecyclerView>(R.id.history_items)
        awaitTrue { row(history, "Draft text ") != null }
        row(history, "Draft text ")!!.performClick()

        // The detail view may not exist yet, hence the safe calls.
        awaitTrue { activity.findViewById<TextView>(R.id.write_detail_input)?.text?.toString() == "Draft text" }
        assertEquals("Polished text", activity.findViewById<TextView>(R.id.write_detail_output).text.toString())
        // The integer score is shown as its decimal text.
        assertEquals("7", activity.findViewById<TextView>(R.id.score_text).text.toString())

        // Delete removes the stored item and goes back to the (now empty) history list.
        activity.findViewById<android.view.View>(R.id.write_detail_delete).performClick()
        awaitTrue { runBlocking { dao.historyItems().first() }.isEmpty() }
        // After going back, the history list is rebuilt, so it is looked up again and may briefly
        // be absent.
        awaitTrue { activity.findViewById<RecyclerView>(R.id.history_items)?.let { row(it, "Draft text ") == null } == true }
    }
}
