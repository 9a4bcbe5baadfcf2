/*
 * Checks the action rail of an answer row. ChattingTest's helpers open a chat with 40 credits, ask
 * one question and wait until its answer text is shown. The rail's copy button must put that exact
 * text on the clipboard. Its share button must start a chooser whose send intent carries the same
 * text, and its delete button must stay hidden.
 */
package ai.coaching.advise.gurus.chat

import ai.coaching.advise.gurus.R
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CreditRepository

/** J9: the rail under an answer copies and shares the answer. */
@RunWith(RobolectricTestRunner::class)
class EditRailTest {
    private val chatting = ChattingTest()

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    @Test
    fun answerRailCopiesAndShares() {
        val chat = chatting.openChat(credits = 40)
        chatting.ask(chat, "How do I ask for a raise?")
        val answer = chatting.answers(chat, 1).single()
        // The chat holds one exchange, so child 0 is the answered row.
        val row = chat.binding.recyclerView.getChildAt(0)
        val rail = row.findViewById<View>(R.id.rail_top)!!

        rail.findViewById<View>(R.id.copy)!!.performClick()
        val clipboard = chat.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())

        rail.findViewById<View>(R.id.share)!!.performClick()
        // The chooser is read from the application's shadow, which is where the share action's
        // intent is recorded.
        val chooser = shadowOf(chat.requireActivity().application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(answer, send.getStringExtra(Intent.EXTRA_TEXT))
        // The top rail offers only share, copy and speech.
        assertTrue(rail.findViewById<View>(R.id.delete)!!.visibility == View.GONE)
    }
}
