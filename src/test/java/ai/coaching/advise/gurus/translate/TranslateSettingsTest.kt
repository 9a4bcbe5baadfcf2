package ai.coaching.advise.gurus.translate

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.await
import ai.coaching.advise.gurus.idleFor
import ai.coaching.advise.gurus.startNavigation
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import ai.coaching.advise.gurus.keepJvmOnLateErrors
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DataStoreManager
import unnamed.SingletonComponentImpl
import unnamed.TranslateSettingsFragment
import unnamed.TranslatedText
import unnamed.TranslationMode

/** J18: the translation settings save their rows, and the offline models downloaded for a translation are listed. */
@RunWith(RobolectricTestRunner::class)
class TranslateSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = DataStoreManager(app)

    @Test
    fun savesASettingAndListsTheDownloadedModels() {
        // Settings › translation service opens the sheet.
        val activity = startNavigation()
        TranslateSettingsFragment().show(activity.supportFragmentManager, "TranslateSettingsFragment")
        idleFor()
        val sheet = activity.supportFragmentManager.findFragmentByTag("TranslateSettingsFragment")!!.requireView()
        sheet.findViewById<View>(R.id.reverse_translation_layout).performClick()
        await { runBlocking { store.translationSettings.first() }.first.takeIf { it } }
        idleFor()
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
