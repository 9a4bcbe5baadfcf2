/*
 * Checks the voice picker against Robolectric's `ShadowTextToSpeech`. Before each test the shadow
 * engine gets an English and a French voice, and only US English is registered as available. The
 * app's init listener is then fired by hand. `openPicker` shows `TextToSpeechFragment` on a fresh
 * navigation activity and waits for both voice rows. `choose` taps a row found by the voice's
 * name. One test also makes French available and expects the name to be stored and used for
 * speaking. The other leaves French unavailable and expects a toast, an empty stored value and a
 * different current voice.
 */
package ai.coaching.advise.gurus.speech

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.GurusApp
import ai.coaching.advise.gurus.global.await
import ai.coaching.advise.gurus.idleFor
import ai.coaching.advise.gurus.startNavigation
import ai.coaching.advise.gurus.tapRow
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import ai.coaching.advise.gurus.keepJvmOnLateErrors
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import unnamed.TextRowAdapter
import unnamed.TextToSpeechFragment
import java.util.Locale

/** J19: the voice picker stores a voice, and speaking uses the engine with that text and voice. */
@RunWith(RobolectricTestRunner::class)
class TextToSpeechTest {
    /**
     * The cast to `GurusApp` gives access to the app's `textToSpeech` and `dataStoreManager`.
     */
    private val app = RuntimeEnvironment.getApplication() as GurusApp
    /**
     * Rows are matched by voice name, so the two voices must have different names.
     */
    private val english = Voice("en-us-x-sfg-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, emptySet())
    private val french = Voice("fr-fr-x-vlf-local", Locale.FRANCE, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, emptySet())

    @Before
    fun engineWithVoices() {
        // These registrations are static on the shadow class and apply to any engine instance.
        ShadowTextToSpeech.addVoice(english)
        ShadowTextToSpeech.addVoice(french)
        // Only US English is available at this point. French is added only in
        // `pickerStoresAVoiceAndSpeaksWithIt`, which is what makes it unavailable in the other
        // test.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        // Calling `onInit` with `SUCCESS` by hand runs the app's listener as if the engine had
        // started.
        shadowOf(app.textToSpeech.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    /** Settings › Text to speech: the voice picker, with its voice rows loaded. */
    private fun openPicker(): TextToSpeechFragment {
        val activity = startNavigation()
        // The dialog is shown directly with a known tag, so it can be looked up again after
        // idling.
        TextToSpeechFragment().show(activity.supportFragmentManager, "TextToSpeechFragment")
        idleFor()
        val picker = activity.supportFragmentManager.findFragmentByTag("TextToSpeechFragment") as TextToSpeechFragment
        // Polls until the list holds exactly the two voices added in setup.
        await { (picker.binding.voiceList.adapter as TextRowAdapter).currentList.takeIf { it.size == 2 } }
        return picker
    }

    private fun choose(picker: TextToSpeechFragment, voice: Voice) {
        val list: RecyclerView = picker.binding.voiceList
        // `indexOf` returns -1 for a name that is not listed, so the tapped row must exist.
        tapRow(list, (list.adapter as TextRowAdapter).currentList.indexOf(voice.name))
    }

    @Test
    fun pickerStoresAVoiceAndSpeaksWithIt() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        val picker = openPicker()
        choose(picker, french)
        // An empty string means no voice is stored, so the poll waits for a non-empty value.
        val stored = await { runBlocking { app.dataStoreManager.ttsVoice.first() }.takeIf { it.isNotEmpty() } }
        assertEquals(french.name, stored)

        picker.binding.inputText.setText("Bonjour à tous")
        picker.binding.speakButton.performClick()
        idleFor()
        val tts = shadowOf(app.textToSpeech.tts)
        assertTrue("Bonjour à tous" in tts.spokenTextList)
        // `spokenTextList` keeps every utterance, and `currentVoice` is the last voice set on the
        // engine.
        assertEquals(french, tts.currentVoice)
    }

    @Test
    fun anUnavailableVoiceIsNeitherUsedNorStored() {
        val picker = openPicker()
        choose(picker, french)
        // The toast is awaited first, because it shows that the choice has been handled before the
        // store is read.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.voice_unavailable) } }
        assertEquals("", runBlocking { app.dataStoreManager.ttsVoice.first() })
        assertNotEquals(french, shadowOf(app.textToSpeech.tts).currentVoice)
    }

    companion object {
        /** Installed before the app starts, so that Crashlytics hands late errors on instead of ending the JVM. */
        @JvmStatic
        @BeforeClass
        fun keepJvm() = keepJvmOnLateErrors()
    }
}
