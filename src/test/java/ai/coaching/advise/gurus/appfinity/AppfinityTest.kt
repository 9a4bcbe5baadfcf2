package ai.coaching.advise.gurus.appfinity

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.more.findText
import ai.coaching.advise.gurus.more.idle
import ai.coaching.advise.gurus.more.openApp
import ai.coaching.advise.gurus.more.screen
import ai.coaching.advise.gurus.more.tap
import ai.coaching.advise.gurus.more.waitFor
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.LocalAppCatalog

/** J25: More › more apps plays its video and lists the studio's apps from the catalog server; a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class AppfinityTest {
    /** The catalog stand-in from stubs/servers, at the address the setting appfinity_apps_url names. */
    private lateinit var catalog: LocalAppCatalog

    @Before
    fun start() {
        catalog = LocalAppCatalog(RuntimeEnvironment.getApplication().getString(R.string.appfinity_apps_url))
    }

    @After
    fun stop() = catalog.close()

    @Test
    fun listsTheCatalogAppsAndOpensOne() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_studio_catalog))
        assertTrue(app.screen is AppfinityFragment)
        val root = app.screen.requireView()
        // The video area plays its placeholder clip (3 s).
        val player = root.findViewById<PlayerView>(R.id.player_view).player!!
        waitFor { player.isPlaying }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertEquals(3_000L, player.duration)
        waitFor { findText(root, "Timer") != null }
        assertTrue(listOf("Notes", "Timer", "Weather").all { findText(root, it) != null })

        app.tap("Timer", root)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=example.studio.timer", opened.dataString)
    }

    @Test
    fun theKeptPlayerLetsGoOfTheViewThatIsGone() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_studio_catalog))
        val gone = app.screen.requireView().findViewById<PlayerView>(R.id.player_view)
        val player = gone.player!!
        waitFor { player.playbackState == Player.STATE_READY }
        // Turning the device recreates the screen; its view model and player stay.
        app.recreate()
        idle()
        waitFor { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertNull(gone.player)
    }
}
