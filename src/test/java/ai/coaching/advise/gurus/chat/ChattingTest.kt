package ai.coaching.advise.gurus.chat

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import ai.coaching.advise.gurus.global.LaunchActivity
import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.global.await
import ai.coaching.advise.gurus.models.AppUser
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CreditRepository
import unnamed.DataStoreManager
import unnamed.PersonaType
import unnamed.SingletonComponentImpl
import unnamed.selectPersona
import java.time.Duration

/** J8: a signed-in user picks a guru, asks two questions and gets the stand-in backend's answers. */
@RunWith(RobolectricTestRunner::class)
class ChattingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = DataStoreManager(app)

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    /** From the launcher to the gurus screen's Next (the chosen guru stored), into the chat. */
    fun openChat(credits: Long): ChattingFragment {
        keepJvm()
        val user = AppUser(userId = "u8", firstName = "Ada", credits = credits)
        CreditRepository.databaseRef.child("users").child("u8").setValue(user)
        CreditRepository.currentUserState.value = user
        runBlocking {
            store.dataStore().edit { it[store.onboardingCompletedKey] = true }
            store.selectPersona(PersonaType.CAREER_GUIDE)
        }
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(launch.get()).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        keepJvm()
        nav.get().requireNavController.controller.navigate(R.id.gurusFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = nav.get().findViewById<View>(R.id.next_button)!!
        await { next.takeIf { it.isEnabled } }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return current(nav.get()) as ChattingFragment
    }

    /**
     * Crashlytics' handler ends the JVM on an uncaught error (Firebase sessions' background
     * messages fail under Robolectric): such errors are printed instead.
     */
    private fun keepJvm() =
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("${thread.name}: $error") }

    private fun current(activity: NavigationActivity): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** Types [question] and taps send. */
    fun ask(fragment: ChattingFragment, question: String) {
        val binding = fragment.binding
        binding.messageInput.setText(question)
        shadowOf(Looper.getMainLooper()).idle()
        binding.sendCard.performClick()
    }

    /** The answer texts the list shows, once [count] rows have their answers. */
    fun answers(fragment: ChattingFragment, count: Int): List<String> = await {
        val list = fragment.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.answer_body)!! }
            .filter { it.visibility == View.VISIBLE && it.text.isNotBlank() }.map { it.text.toString() }
        shown.takeIf { it.size == count }
    }

    @Test
    fun askTwoQuestionsGetTwoAnswersCreditsConsumedChatSaved() {
        val chat = openChat(credits = 40)
        ask(chat, "How do I ask for a raise?")
        val first = answers(chat, 1).single()
        // The stand-in answered in the chosen guru's voice, about the question.
        assertTrue(first, first.startsWith("Anna here, speaking as your Career Guide") && first.contains("about \"How do I ask for a raise\""))
        val afterFirst = await { CreditRepository.currentUserState.value?.credits?.takeIf { it < 40 } }

        ask(chat, "And if they say no?")
        val second = answers(chat, 2)[1]
        // The second request carried the first exchange.
        assertTrue(second, second.contains("Building on your earlier question (\"How do I ask for a raise?\")"))
        val afterSecond = await { CreditRepository.currentUserState.value?.credits?.takeIf { it < afterFirst } }
        assertTrue(afterSecond >= 0)
        // The screen shows the credits left.
        await { chat.binding.creditsValue.text.toString().takeIf { it == afterSecond.toString() } }

        // The chat is stored in Room with both exchanges, under the time of its first question.
        val dao = SingletonComponentImpl.get(app).appDaoProvider.get()
        val saved = await { runBlocking { dao.chats().first() }.firstOrNull { it.conversation.contains("And if they say no?") } }
        assertTrue(saved.conversation.contains("How do I ask for a raise?"))
    }

    @Test
    fun typingWhileAnAnswerIsWrittenKeepsOneWaitingTask() {
        val chat = openChat(credits = 40)
        // An answer is being written, as sending a question marks it.
        chat.viewModel.currentImageState.value = System.currentTimeMillis()
        chat.binding.messageInput.setText("And")
        shadowOf(Looper.getMainLooper()).idle()
        val first = chat.coroutineScope!!
        chat.binding.messageInput.setText("And then")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.coroutineContext[Job]!!.isCancelled)
        chat.viewModel.currentImageState.value = null
    }
}
