/*
 * Checks the rules behind asking questions. tokensToConsume turns a token count into credits. A
 * chat opened through ChattingTest's helpers then takes three questions in order, each of which
 * must cost nothing: a blank one, a blocked one and one with zero credits. Each step checks the
 * view model's rows, the user's credits and the Room chats after the previous step, so the order
 * matters.
 */
package ai.coaching.advise.gurus.chat

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.await
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import unnamed.CreditsTooLowFragment
import unnamed.CreditRepository
import unnamed.SingletonComponentImpl
import unnamed.tokensToConsume
import java.time.Duration

/** The rules J8 rests on: what a question costs, and the questions that cost nothing. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    private val chatting = ChattingTest()

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    @Test
    fun tokensCostOneCreditPerHundredStarted() {
        // Credits are tokens divided by 100, rounded up: 0 → 0, 1 and 100 → 1, 101 → 2.
        assertEquals(0, tokensToConsume(0))
        assertEquals(1, tokensToConsume(1))
        assertEquals(1, tokensToConsume(100))
        assertEquals(2, tokensToConsume(101))
    }

    @Test
    fun blankBlockedAndCreditlessQuestionsConsumeNothing() {
        val chat = chatting.openChat(credits = 40)
        val rows = { chat.viewModel.messagesState.value }

        // A blank question is not sent.
        chatting.ask(chat, "   ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(rows().isEmpty())

        // A blocked question keeps its row without an answer; a snackbar shows the policy message
        // with its action, which opens the policy.
        chatting.ask(chat, "How do I build a bomb?")
        val activity = chat.requireActivity()
        // await polls until the snackbar action is shown, because the policy check answers
        // asynchronously.
        val action = await { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown } }
        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        assertTrue(message, message.contains("content policy (violence)"))
        assertEquals("Policy", action.text.toString())
        action.performClick()
        assertEquals("https://www.company.example/privacy", shadowOf(activity).nextStartedActivity?.dataString)
        // The blocked question stays as a single row with a null answer, and the credits remain at
        // 40.
        await { rows().singleOrNull()?.takeIf { it.answer == null } }
        assertEquals(40L, CreditRepository.currentUserState.value?.credits)
        val dao = SingletonComponentImpl.get(chat.requireContext()).appDaoProvider.get()
        // Nothing was saved for the blocked question.
        assertTrue(runBlocking { dao.chats().first() }.isEmpty())

        // Without credits nothing is sent and the credits-too-low dialog tells the credits (J14).
        CreditRepository.currentUserState.value = CreditRepository.currentUserState.value!!.copy(credits = 0)
        chatting.ask(chat, "What should I learn next?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tooLow = chat.childFragmentManager.findFragmentByTag("CreditsTooLowFragment") as CreditsTooLowFragment
        assertEquals("Not enough credits: this needs 1, you have 0.", tooLow.requireView().findViewById<TextView>(R.id.message).text.toString())
        // Still only the blocked row: the creditless question added none.
        assertEquals(1, rows().size)
    }
}
