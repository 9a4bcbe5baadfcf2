/*
 * Opens the app at its More destination, reaches the version screen by tapping items by their
 * string-resource labels, then searches the fragment's view tree for the expected texts and checks
 * the intent Robolectric recorded when the update button is clicked.
 */
package ai.coaching.advise.gurus.version_info

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.more.findText
import ai.coaching.advise.gurus.more.openApp
import ai.coaching.advise.gurus.more.screen
import ai.coaching.advise.gurus.more.tap
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J26: Settings › Version lists the app's name, version and package; its update button opens the store page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class VersionInfoTest {
    @Test
    fun versionRowListsTheAppItems() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_settings))
        app.tap(app.getString(R.string.settings_version))
        assertTrue(app.screen is VersionInfoFragment)
        val root = app.screen.requireView()
        assertNotNull(findText(root, "Gurus"))
        assertNotNull(findText(root, "Version 1.3.0 (1300)"))
        assertNotNull(findText(root, "ai.coaching.advise.gurus"))

        // The update button opens the app's Play Store page.
        root.findViewById<View>(R.id.btn_update).performClick()
        // nextStartedActivity takes the intent Robolectric recorded off its queue; if the click
        // started no activity it is null and the test fails with a NullPointerException.
        assertEquals("https://play.google.com/store/apps/details?id=ai.coaching.advise.gurus", shadowOf(app).nextStartedActivity.dataString)
    }
}
