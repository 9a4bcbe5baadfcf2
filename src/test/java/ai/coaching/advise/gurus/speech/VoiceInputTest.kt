/*
 * Checks the chat microphone under Robolectric. The microphone asks for a voice language once,
 * then passes recognised words into the message input. Before each test a dummy recognition
 * service is registered with the shadow package manager so speech recognition counts as available,
 * and a user is signed in. The first microphone tap shows `VoiceInputFragment`; picking French
 * stores fr-FR in DataStore, and the generate button starts listening. `hear` checks the
 * recognizer's language extra and then delivers a results bundle. On the second tap the stored
 * language is used directly, so no picker appears.
 */
package ai.coaching.advise.gurus.speech

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import ai.coaching.advise.gurus.currentScreen
import ai.coaching.advise.gurus.global.await
import ai.coaching.advise.gurus.idleFor
import ai.coaching.advise.gurus.signIn
import ai.coaching.advise.gurus.startNavigation
import ai.coaching.advise.gurus.tapRow
import android.content.ComponentName
import android.content.IntentFilter
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import ai.coaching.advise.gurus.keepJvmOnLateErrors
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import unnamed.CreditRepository
import unnamed.DataStoreManager
import unnamed.VoiceInputFragment

/** J20: the chat's microphone asks for a voice language once, then recognised words reach the input. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = DataStoreManager(app)

    @Before
    fun deviceHasASpeechRecognizer() {
        // An intent filter for `RecognitionService.SERVICE_INTERFACE` on this component is what
        // makes a recognizer resolvable.
        val service = ComponentName("com.example.speech", "com.example.speech.RecognizerService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        signIn("speaker", 100)
    }

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    /** The chat with a guru, its input blank. */
    private fun openChat(): ChattingFragment {
        val chat = startNavigation().currentScreen()
        // Navigates from the start screen to the chat. The current screen is read again
        // afterwards, because navigation replaces the fragment.
        NavHostFragment.findNavController(chat).navigate(R.id.chattingFragment)
        idleFor(1000)
        return chat.requireActivity().let { (it as ai.coaching.advise.gurus.global.NavigationActivity).currentScreen() } as ChattingFragment
    }

    /** Taps the send card, which shows the microphone while the input is blank. */
    private fun tapMicrophone(chatting: ChattingFragment) {
        chatting.binding.sendCard.performClick()
        idleFor(1000)
    }

    /** The recognizer hears [words]: it must be listening in [language]. */
    private fun hear(language: String, words: String) {
        // Uses the recognizer the app created most recently. Its last intent's `EXTRA_LANGUAGE`
        // proves which language listening started in.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(language, recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The results bundle holds a single candidate under `RESULTS_RECOGNITION`.
        recognizer.triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf(words)))
        idleFor()
    }

    @Test
    fun firstTheLanguagePickerThenRecognisedWordsReachTheInput() {
        val chatting = openChat()
        tapMicrophone(chatting)
        val picker = chatting.childFragmentManager.findFragmentByTag("VoiceInputFragment") as VoiceInputFragment
        tapRow(picker.binding.recyclerView, 3) // fr-FR
        // Polls until the stored language is non-empty, then compares it to fr-FR.
        assertEquals("fr-FR", await { runBlocking { store.voiceLanguage.first() }.takeIf { it.isNotEmpty() } })
        picker.binding.generateButton.performClick()
        idleFor()
        hear("fr-FR", "bonjour à tous")
        assertEquals("bonjour à tous", chatting.binding.messageInput.text.toString())

        // With the language stored, the microphone listens right away.
        chatting.binding.clearIcon.performClick()
        idleFor()
        tapMicrophone(chatting)
        // No picker is found on the second tap, because a language is already stored.
        assertNull(chatting.childFragmentManager.findFragmentByTag("VoiceInputFragment"))
        hear("fr-FR", "merci beaucoup")
        assertEquals("merci beaucoup", chatting.binding.messageInput.text.toString())
    }

    companion object {
        /** Installed before the app starts, so that Crashlytics hands late errors on instead of ending the JVM. */
        @JvmStatic
        @BeforeClass
        fun keepJvm() = keepJvmOnLateErrors()
    }
}
