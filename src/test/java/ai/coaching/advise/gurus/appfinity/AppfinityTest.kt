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
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** J25: More › more apps lists the studio's apps from the catalog server; a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class AppfinityTest {
    /** The catalog server the setting appfinity_apps_url names (127.0.0.1:8026). */
    private val catalog = HttpServer.create(InetSocketAddress("127.0.0.1", 8026), 0).apply {
        createContext("/appfinity/apps.json") { exchange ->
            val body = """[
              {"launchTarget": "example.studio.notes", "texts": [{"language": "en-US", "title": "Notes", "subTitle": "Write it down"}]},
              {"launchTarget": "example.studio.timer", "texts": [{"language": "en-US", "title": "Timer", "subTitle": "Count it"}]}
            ]""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun start() = catalog.start()

    @After
    fun stop() = catalog.stop(0)

    @Test
    fun listsTheCatalogAppsAndOpensOne() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_studio_catalog))
        assertTrue(app.screen is AppfinityFragment)
        val root = app.screen.requireView()
        waitFor { findText(root, "Timer") != null }
        assertTrue(findText(root, "Notes") != null && findText(root, "Timer") != null)

        app.tap("Timer", root)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=example.studio.timer", opened.dataString)
    }

    @Test
    fun videoAreaPlaysThePlaceholder() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_studio_catalog))
        val player = app.screen.requireView().findViewById<PlayerView>(R.id.player_view).player!!
        waitFor { player.isPlaying }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertEquals(3_000L, player.duration)
    }
}
