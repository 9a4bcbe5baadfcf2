/*
 * Drives the history tab of NavigationActivity over a Room database seeded with two chats and one
 * old write item. The list is read from the RecyclerView's shown rows, each reduced to its first
 * visible text, and is compared once awaitTrue has let Room and the main looper settle. The steps
 * run in order: the default range, a case-insensitive search and its clearing, the favourite
 * toggle, then the sort menu's oldest-first choice. Each step starts from the screen the previous
 * one left.
 */
package ai.coaching.advise.gurus.history

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.GurusApp
import ai.coaching.advise.gurus.global.NavigationActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.datastore.preferences.core.edit
import com.skydoves.powermenu.PowerMenuItem
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDao
import unnamed.ChatConversation
import unnamed.DataStoreManager
import unnamed.DatePatterns
import unnamed.HistoryItem
import unnamed.SingletonComponentImpl
import unnamed.formatToInstant
import java.time.Duration

/** J10: the history tab lists stored chats and items under day headers; search, range and favourite. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobTest {
    private val app = RuntimeEnvironment.getApplication() as GurusApp
    private val dao: AppDao = SingletonComponentImpl.get(app).appDaoProvider.get()
    private val store = DataStoreManager(app)
    private val hour = 3_600_000L
    /**
     * Fixed once per test instance, so the saved times and the expected headers use the same
     * instant.
     */
    private val now = System.currentTimeMillis()

    /**
     * Runs before and after each test on the IO dispatcher, because Room refuses clearAllTables on
     * the main thread. Removing the stored sort order makes the list start in its default order.
     */
    @Before
    @After
    fun clear() = runBlocking(Dispatchers.IO) {
        dao.database.clearAllTables()
        store.dataStore().edit { it.remove(store.sortOrderKey) }
        // Returns Unit so that JUnit sees a void method instead of the edited preferences.
        Unit
    }

    @Test
    fun browseSearchAndMarkFavourite() {
        runBlocking {
            dao.saveConversation(ChatConversation(now - hour, question = "How do I sleep better?", answer = "Keep a routine."))
            // 26 hours ago lies on an earlier calendar day than 1 hour ago, so each chat gets its
            // own header.
            dao.saveConversation(ChatConversation(now - 26 * hour, question = "Career change tips", answer = "Start small."))
            // Twenty days old, which is outside the default 14-day window.
            dao.saveHistoryItem(HistoryItem(now - 20 * 24 * hour, inputText = "Old draft", outputText = "Polished draft"))
        }
        val activity = openHistoryTab()
        val list = activity.findViewById<RecyclerView>(R.id.history_items)
        fun header(time: Long) = time.formatToInstant(DatePatterns.DateHyphenAbbrWeek)

        // The last 14 days: both chats, newest first, each under its day; the 20-day-old item is out.
        val expected = listOf(header(now - hour), "How do I sleep better?", header(now - 26 * hour), "Career change tips")
        // Filtering to the expected texts checks their order while ignoring any other rows shown.
        awaitTrue { rowTexts(list).filter { it in expected } == expected }
        assertFalse(rowTexts(list).contains("Old draft"))

        // A query searches everything, ignoring the range, without regard to case.
        activity.findViewById<EditText>(R.id.search_input).setText("DRAFT")
        // The upper-case query finds the 20-day-old item, so search ignores both case and the
        // range.
        awaitTrue { rowTexts(list).contains("Old draft") }
        assertFalse(rowTexts(list).contains("Career change tips"))
        // Clearing the search brings back the default-range listing.
        activity.findViewById<View>(R.id.clear_button).performClick()
        awaitTrue { rowTexts(list).contains("Career change tips") }

        // The favourite mark of the first chat is stored and shown.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).contains("How do I sleep better?") }
        // The star is clicked inside the row found by its question text, not by its position.
        row.findViewById<View>(R.id.history_card_favorite).performClick()
        // The favourite mark is stored in the chat's reply field.
        awaitTrue { runBlocking { dao.chats().first() }.first { it.created == now - hour }.reply }
        // The row is searched for again because the list can rebind its views after the update;
        // the star shows the mark as its selected state.
        awaitTrue {
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { texts(it).contains("How do I sleep better?") }
                .findViewById<View>(R.id.history_card_favorite).isSelected
        }

        // The sort card opens the sort menu; "Oldest first" re-sorts the list.
        activity.findViewById<View>(R.id.sort_card).performClick()
        // Half a second of looper time lets the popup open before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val menu = shadowOf(app).latestPopupWindow
        assertTrue(menu.isShowing)
        val items = menu.contentView.findViewById<ListView>(com.skydoves.powermenu.R.id.power_menu_listView)
        // The menu position is found by title, so the test does not depend on the item order.
        val oldest = (0 until items.count).first { (items.getItemAtPosition(it) as? PowerMenuItem)?.title == "Oldest first" }
        items.performItemClick(items, oldest, 0)
        // Oldest first swaps the two day groups, each header still before its chat.
        val oldestFirst = listOf(header(now - 26 * hour), "Career change tips", header(now - hour), "How do I sleep better?")
        // The list keeps the row it showed first in view; the re-sorted list is read from its top.
        awaitTrue { list.scrollToPosition(0); rowTexts(list).filter { it in oldestFirst } == oldestFirst }
    }

    /**
     * Only laid-out children are read, so rows scrolled off screen are missing, and a row with no
     * visible text adds nothing.
     */
    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.childCount).flatMap { texts(list.getChildAt(it)).take(1) }
}
