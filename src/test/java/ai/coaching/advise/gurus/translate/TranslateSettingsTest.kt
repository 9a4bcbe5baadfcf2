package ai.coaching.advise.gurus.translate

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.await
import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.more.idle
import ai.coaching.advise.gurus.more.openApp
import ai.coaching.advise.gurus.more.screen
import ai.coaching.advise.gurus.more.tap
import android.view.View
import android.widget.RadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import ai.coaching.advise.gurus.keepJvmOnLateErrors
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DataStoreManager
import unnamed.SingletonComponentImpl
import unnamed.TranslatedText
import unnamed.TranslationMode

/** J18: the translation settings store the engine and their rows, and the offline models downloaded for a translation are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class TranslateSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = DataStoreManager(app)

    /** More › Settings › Translation service: the sheet it opens. */
    private fun NavigationActivity.openTranslationService(): View {
        tap(getString(R.string.settings_translation_service))
        return screen.parentFragmentManager.findFragmentByTag("TranslateSettingsFragment")!!.requireView()
    }

    @Test
    fun savesTheEngineAndASettingAndListsTheDownloadedModels() {
        val activity = openApp("MORE_DESTINATION")
        activity.tap(activity.getString(R.string.more_settings))
        // The two engines, none chosen yet; the chosen one is stored and checked when the sheet opens again.
        var sheet = activity.openTranslationService()
        assertFalse(sheet.findViewById<RadioButton>(R.id.googleTranslateOption).isChecked || sheet.findViewById<RadioButton>(R.id.openAiOption).isChecked)
        sheet.findViewById<View>(R.id.openAiOption).performClick()
        await { runBlocking { store.translationEngine.first() }.takeIf { it == "OPEN_AI" } }
        sheet.findViewById<View>(R.id.back_button).performClick()
        idle()
        sheet = activity.openTranslationService()
        assertTrue(sheet.findViewById<RadioButton>(R.id.openAiOption).isChecked)
        assertFalse(sheet.findViewById<RadioButton>(R.id.googleTranslateOption).isChecked)

        sheet.findViewById<View>(R.id.reverse_translation_layout).performClick()
        await { runBlocking { store.translationSettings.first() }.first.takeIf { it } }
        idle()
        assertTrue(sheet.findViewById<SwitchMaterial>(R.id.reverse_translation_switch).isChecked)

        // Settings › Google Translate downloads lists the models on the device (English always).
        val repository = SingletonComponentImpl.get(app).translationRepositoryProvider.get()
        val before = runBlocking { repository.loadModelState() }.map { it.languageCode }
        assertTrue("en" in before)
        assertFalse("it" in before)
        runBlocking {
            repository.translateWithGoogle(
                "We are going to walk along the river with our friends after lunch today.",
                TranslatedText("it"), TranslationMode.CREATE_FRAGMENT_QUESTION, null, true
            )
        }
        assertTrue("it" in runBlocking { repository.loadModelState() }.map { it.languageCode })
    }

    companion object {
        /** Installed before the app starts, so that Crashlytics hands late errors on instead of ending the JVM. */
        @JvmStatic
        @BeforeClass
        fun keepJvm() = keepJvmOnLateErrors()
    }
}
