/*
 * Checks that a chat saved through the Room DAO shows in the history tab, opens in the detail
 * screen and can be continued. Test data is written straight to the database, and the screens are
 * reached through the history package's helpers. awaitTrue polls because Room loads the rows off
 * the main thread. Tables are cleared before and after each test, so rows from other tests never
 * show in history.
 */
package ai.coaching.advise.gurus.chat.detail

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.GurusApp
import ai.coaching.advise.gurus.history.awaitTrue
import ai.coaching.advise.gurus.history.openHistoryTab
import ai.coaching.advise.gurus.history.row
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppDao
import unnamed.ChatAnswer
import unnamed.ChatItem
import unnamed.ChatMessage
import unnamed.Guru
import unnamed.MessageBody
import unnamed.PersonaType
import unnamed.SingletonComponentImpl
import unnamed.saveChat

/** J11: a saved chat opened from history shows its question and the guru's answer, and can be continued. */
@RunWith(RobolectricTestRunner::class)
class ChatDetailJobTest {
    private val app = RuntimeEnvironment.getApplication() as GurusApp
    private val dao: AppDao = SingletonComponentImpl.get(app).appDaoProvider.get()

    @Before
    @After
    fun clear() = runBlocking(Dispatchers.IO) { dao.database.clearAllTables() }

    @Test
    fun openSavedChatFromHistory() {
        // The chat is dated an hour back, and its answer ten milliseconds after the question.
        val created = System.currentTimeMillis() - 3_600_000L
        val guru = Guru(PersonaType.entries.first())
        // The 3L given here is what the credits text shows as "3" below.
        val answer = ChatAnswer(created + 10, "Keep a routine.", guru, false, false, 3L, 120L)
        val item = ChatItem(MessageBody(created, "How do I sleep better?"), answer, "", false, "")
        runBlocking { dao.saveChat(ChatMessage(created, listOf(item), guru)) }
        val activity = openHistoryTab()
        val history = activity.findViewById<RecyclerView>(R.id.history_items)
        // The saved row appears only once Room's query has delivered it, so it is polled before
        // the tap.
        awaitTrue { row(history, "How do I sleep better?") != null }
        row(history, "How do I sleep better?")!!.performClick()

        awaitTrue { activity.findViewById<TextView>(R.id.chat_detail_question)?.text?.toString() == "How do I sleep better?" }
        val answerText = activity.findViewById<TextView>(R.id.chat_detail_answer)
        assertEquals("Keep a routine.", answerText.text.toString())
        assertTrue(answerText.isShown)
        assertEquals(guru.persona.firstName, activity.findViewById<TextView>(R.id.guru_name).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.credits_text).text.toString())

        // Continue: the chatting screen opens with the saved chat's rows.
        activity.findViewById<View>(R.id.continue_button).performClick()
        awaitTrue { activity.requireNavController.controller.currentDestination?.id == R.id.chattingFragment }
        // The continued chat's question row shows in the chatting screen's list.
        awaitTrue { row(activity.findViewById(R.id.recycler_view), "How do I sleep better?") != null }
    }
}
