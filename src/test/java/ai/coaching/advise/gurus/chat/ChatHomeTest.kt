/*
 * Checks the chat home screen as NavigationActivity opens it without any routing extra.
 * Conversations are written through the Room DAO from the app's singleton component, and the user
 * is set in CreditRepository. The screen is then read for list rows, the visibility of the
 * placeholder and buttons, the greeting and the credits. Both the user and the database are shared
 * across tests, so they are emptied before each test and again after it. Taps are followed by
 * idle(), which gives Room's background work real time as well as looper time.
 */
package ai.coaching.advise.gurus.chat

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.models.AppUser
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatConversation
import unnamed.CreditRepository
import unnamed.SingletonComponentImpl
import java.time.Duration
import kotlin.concurrent.thread

/** J6: the chat home shows the saved conversations, the greeting and credits, and opens a chat. */
@RunWith(RobolectricTestRunner::class)
class ChatHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fetched anew on each use from the application's singleton component, so it is the same DAO
     * the screen reads.
     */
    private val dao get() = SingletonComponentImpl.get(app).appDaoProvider.get()

    @Before
    fun emptyDatabase() = thread { dao.database.clearAllTables() }.join()

    @After
    fun reset() {
        CreditRepository.currentUserState.value = null
        emptyDatabase()
    }

    private fun openChatHome(): NavigationActivity {
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, Intent(app, NavigationActivity::class.java)).setup()
        idle()
        return nav.get()
    }

    /** Lets Room's background queries and the main looper run. */
    private fun idle() = repeat(10) {
        // Each round sleeps 50 ms of real time for Room's threads, then advances the looper 200
        // ms. Ten rounds take about 0.5 s of wall time and give 2 s of app time.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun NavigationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun NavigationActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun savedConversationsShowAndATapOpensOne() {
        runBlocking {
            // Saved at times 1000 and 2000. The list puts the newer one first, so position 0 below
            // is "Which job suits me?".
            dao.saveConversation(ChatConversation(1_000L, question = "How do I start running?"))
            dao.saveConversation(ChatConversation(2_000L, question = "Which job suits me?"))
        }
        CreditRepository.currentUserState.value = AppUser(userId = "u1", firstName = "ada", credits = 40)
        val activity = openChatHome()

        val list = activity.findViewById<RecyclerView>(R.id.previousChatItems)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Which job suits me?", first.findViewById<TextView>(R.id.conversation_question).text.toString())
        // With chats present, the list shows, while the placeholder image and the status view stay
        // hidden.
        assertEquals(listOf(true, false, false), listOf(activity.shown(R.id.previousChatItems), activity.shown(R.id.chatPlaceholderImg), activity.shown(R.id.statusBinding)))
        // The user's first name was stored as "ada", so the greeting shows it capitalised.
        assertEquals("Hello Ada!", activity.text(R.id.greetingText))
        assertEquals("40", activity.text(R.id.creditsText))

        first.performClick()
        idle()
        // The tapped chat (the newest) continues in the chatting screen.
        val entry = activity.requireNavController.controller.currentBackStackEntry!!
        assertEquals(R.id.chattingFragment, entry.destination.id)
        // The chat reaches the chatting screen as a JSON string argument, and its created time of
        // 2000 picks out the tapped row.
        assertTrue(entry.arguments!!.getString("chatConversationKey")!!.contains("\"created\":2000"))
    }

    @Test
    fun withoutChatsOrUserTheStartButtonLeadsToSignIn() {
        val activity = openChatHome()

        assertEquals(listOf(false, true, true), listOf(activity.shown(R.id.previousChatItems), activity.shown(R.id.chatPlaceholderImg), activity.shown(R.id.startChatButtonNoChats)))
        assertEquals(app.getString(R.string.chat_greeting_no_user), activity.text(R.id.greetingText))
        // With no user, the credits show "?", and only the account button is offered, not the
        // credits one.
        assertEquals("?", activity.text(R.id.creditsText))
        assertEquals(listOf(true, false), listOf(activity.shown(R.id.accountInfoButton), activity.shown(R.id.creditsInfoButton)))

        activity.findViewById<View>(R.id.startChatButtonNoChats).performClick()
        idle()
        // Without a user, starting a chat goes to the account screen rather than the chatting one.
        assertEquals(R.id.accountOwner, activity.requireNavController.controller.currentDestination!!.id)
    }
}
