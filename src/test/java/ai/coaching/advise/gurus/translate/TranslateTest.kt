package ai.coaching.advise.gurus.translate

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.currentScreen
import ai.coaching.advise.gurus.global.await
import ai.coaching.advise.gurus.idleFor
import ai.coaching.advise.gurus.signIn
import ai.coaching.advise.gurus.startNavigation
import ai.coaching.advise.gurus.tapRow
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import unnamed.CoroutineHelper
import unnamed.CreditRepository
import unnamed.CreditsTooLowFragment
import unnamed.DataStoreManager
import unnamed.LanguageAdapter
import unnamed.OnDoneCallback
import unnamed.SingletonComponentImpl
import unnamed.TranslateFragment
import unnamed.TranslateSettingsFragment
import unnamed.TranslationEngine
import unnamed.translateCredits

/** J17: an answer is translated from the chat screen with the OpenAI and the Google engine. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun translatesAnAnswerWithEitherEngine_creditsOnlyForOpenAi() {
        signIn("translator", 500)
        val chat = startNavigation().currentScreen()

        useEngine(TranslationEngine.OPEN_AI)
        val openAiSheet = openSheet(chat)
        assertEquals(answer, openAiSheet.requireView().findViewById<TextView>(R.id.translated_phrase).text.toString())
        assertEquals("[French] $answer", translateInto(openAiSheet, "fr"))
        val afterOpenAi = await { CreditRepository.currentUserState.value?.credits?.takeIf { it < 500 } }
        // The translation is kept on the answer.
        val repository = SingletonComponentImpl.get(app).translationRepositoryProvider.get()
        assertEquals("[French] $answer", repository.resultFlow.value!!.translations.last().translatedText)
        openAiSheet.close()
        idleFor()

        useEngine(TranslationEngine.GOOGLE_TRANSLATE)
        val googleSheet = openSheet(chat)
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

        // No engine chosen yet: the translation settings open first; closing them after choosing
        // an engine goes on to the translate sheet.
        useEngine(TranslationEngine.NONE)
        translateAction(chat)
        val settings = chat.childFragmentManager.findFragmentByTag("TranslateSettingsFragment") as TranslateSettingsFragment
        useEngine(TranslationEngine.GOOGLE_TRANSLATE)
        settings.requireView().findViewById<android.view.View>(R.id.back_button).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("TranslateFragment") as TranslateFragment? }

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
