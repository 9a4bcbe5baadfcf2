package ai.coaching.advise.gurus.translate

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.currentScreen
import ai.coaching.advise.gurus.global.await
import ai.coaching.advise.gurus.idleFor
import ai.coaching.advise.gurus.signIn
import ai.coaching.advise.gurus.startNavigation
import ai.coaching.advise.gurus.tapRow
import ai.coaching.advise.gurus.history.awaitTrue
import ai.coaching.advise.gurus.history.openHistoryTab
import ai.coaching.advise.gurus.history.row
import ai.coaching.advise.gurus.more.AnalyticsRecorder
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import ai.coaching.advise.gurus.keepJvmOnLateErrors
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ChatAnswer
import unnamed.ChatItem
import unnamed.ChatMessage
import unnamed.Guru
import unnamed.MessageBody
import unnamed.PersonaType
import unnamed.saveChat
import unnamed.CoroutineHelper
import unnamed.CreditRepository
import unnamed.CreditsTooLowFragment
import unnamed.DataStoreManager
import unnamed.LanguageAdapter
import unnamed.OnDoneCallback
import unnamed.SingletonComponentImpl
import unnamed.TranslateFragment
import unnamed.TranslationEngine
import unnamed.translateCredits

/** J17: an answer is translated from a past chat with the OpenAI and the Google engine. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class TranslateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = DataStoreManager(app)
    private val answer = "The weather is lovely today, so we are going to walk along the river with our friends after lunch."

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    private fun useEngine(engine: TranslationEngine) =
        runBlocking { store.dataStore().edit { it[store.translationEngineKey] = engine.name } }

    /** The translate action of answer 42 on the chat screen: the credit check, then its sheet or dialog. */
    private fun translateAction(host: Fragment) {
        host.lifecycleScope.launch { translateCredits(host, store, answer, OnDoneCallback { }, 42L) }
        idleFor(1000)
    }

    /** Picks [code] in the open translate sheet, taps translate and returns the shown translation. */
    private fun translateInto(sheet: TranslateFragment, code: String): String {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.language_list)
        val rows = await { (list.adapter as LanguageAdapter).currentList.takeIf { it.isNotEmpty() } }
        tapRow(list, rows.indexOfFirst { it.locale.language == code })
        sheet.requireView().findViewById<TextView>(R.id.translate_button).performClick()
        val shown = sheet.requireView().findViewById<TextView>(R.id.translated_content)
        return await { shown.text.toString().takeIf { it.isNotEmpty() } }
    }

    private fun openSheet(host: Fragment): TranslateFragment {
        translateAction(host)
        return await { host.childFragmentManager.findFragmentByTag("TranslateFragment") as TranslateFragment? }
    }

    /** A saved chat with [answer], opened from history; its answer rail's translate card is tapped. */
    private fun translateFromPastChat(): Fragment {
        val created = System.currentTimeMillis() - 3_600_000L
        val guru = Guru(PersonaType.entries.first())
        val item = ChatItem(MessageBody(created, "Plans for today?"), ChatAnswer(created + 10, answer, guru, false, false, 3L, 120L), "", false, "")
        runBlocking { SingletonComponentImpl.get(app).appDaoProvider.get().saveChat(ChatMessage(created, listOf(item), guru)) }
        val activity = openHistoryTab()
        val history = activity.findViewById<RecyclerView>(R.id.history_items)
        awaitTrue { row(history, "Plans for today?") != null }
        row(history, "Plans for today?")!!.performClick()
        awaitTrue { activity.findViewById<View>(R.id.chat_detail_answer_rail) != null }
        // The rail keeps its translate card hidden; the card's handler starts the translation.
        activity.findViewById<View>(R.id.chat_detail_answer_rail).findViewById<View>(R.id.paste2).performClick()
        idleFor(1000)
        return activity.currentScreen()
    }

    @Test
    fun translatesAPastAnswer_theEngineChosenOnTheWay_creditsOnlyForOpenAiFromItsUsage() {
        AnalyticsRecorder.events.clear()
        signIn("translator", 500)
        val pastChat = translateFromPastChat()

        // No engine yet: the translation settings open; the choice is stored, and closing them goes on to the translate sheet.
        val settings = pastChat.childFragmentManager.findFragmentByTag("TranslateSettingsFragment")!!.requireView()
        settings.findViewById<View>(R.id.openAiOption).performClick()
        await { runBlocking { store.translationEngine.first() }.takeIf { it == "OPEN_AI" } }
        settings.findViewById<View>(R.id.back_button).performClick()
        val openAiSheet = await { pastChat.requireActivity().supportFragmentManager.findFragmentByTag("TranslateFragment") as TranslateFragment? }
        assertEquals(answer, openAiSheet.requireView().findViewById<TextView>(R.id.translated_phrase).text.toString())
        assertEquals("[French] $answer", translateInto(openAiSheet, "fr"))
        // Charged from the usage the backend reported, below the estimate ((length + 52) / 4 * 4 tokens).
        val afterOpenAi = await { CreditRepository.currentUserState.value?.credits?.takeIf { it < 500 } }
        assertTrue(500 - afterOpenAi < CoroutineHelper.tokensToCredits((answer.length + 52) / 4 * 4))
        assertTrue(AnalyticsRecorder.events.any { it.first == "content_translated" })
        openAiSheet.close()
        idleFor()

        useEngine(TranslationEngine.GOOGLE_TRANSLATE)
        pastChat.requireActivity().findViewById<View>(R.id.chat_detail_answer_rail).findViewById<View>(R.id.paste2).performClick()
        val googleSheet = await { pastChat.childFragmentManager.findFragmentByTag("TranslateFragment") as TranslateFragment? }
        assertEquals("[de] $answer", translateInto(googleSheet, "de"))
        idleFor(1500)
        assertEquals(afterOpenAi, CreditRepository.currentUserState.value?.credits)
    }

    @Test
    fun creditCheckBeforeTheSheet() {
        val activity = startNavigation()
        val chat = activity.currentScreen()
        val nav = NavHostFragment.findNavController(chat)

        // Too few credits for the OpenAI estimate: the credits-too-low dialog, no sheet.
        signIn("poor", 1)
        useEngine(TranslationEngine.OPEN_AI)
        translateAction(chat)
        assertTrue(chat.childFragmentManager.findFragmentByTag("CreditsTooLowFragment") is CreditsTooLowFragment)

        // The Google engine is always allowed; the sheet carries the OpenAI estimate:
        // (length + 52) / 4 tokens in, three times as many out.
        useEngine(TranslationEngine.GOOGLE_TRANSLATE)
        val sheet = openSheet(chat)
        val tokensIn = (answer.length + 52) / 4
        val estimate = CoroutineHelper.tokensToCredits(tokensIn) + CoroutineHelper.tokensToCredits(tokensIn * 3)
        assertEquals(estimate.toLong(), sheet.resultAdapter.cost)
        sheet.close()
        idleFor()

        // Without a signed-in user: the account screen.
        CreditRepository.currentUserState.value = null
        translateAction(chat)
        assertEquals(R.id.accountOwner, nav.currentDestination?.id)
    }

    companion object {
        /** Installed before the app starts, so that Crashlytics hands late errors on instead of ending the JVM. */
        @JvmStatic
        @BeforeClass
        fun keepJvm() = keepJvmOnLateErrors()
    }
}
