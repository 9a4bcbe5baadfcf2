package ai.coaching.advise.gurus

import ai.coaching.advise.gurus.global.LaunchActivity
import ai.coaching.advise.gurus.global.NavigationActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import servers.LocalAppCatalog
import servers.LocalSes
import java.io.File
import java.time.Duration

/**
 * Starts the app the way a launcher does (README's start command): LaunchActivity from the launcher
 * intent, with GurusApp as the Application, the splash and routing, then the NavigationActivity that
 * routing opened. Prints the text of the screen it ends on and writes target/start.png.
 * The stand-ins for the servers the app reaches (stubs/servers: SES for support mail, the Appfinity
 * catalog) run first, at the addresses the app's settings name; SES keeps mail in target/ses-outbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        LocalSes(app.getString(R.string.ses_endpoint), File("target/ses-outbox")).use {
            LocalAppCatalog(app.getString(R.string.appfinity_apps_url)).use { run() }
        }
    }

    private fun run() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("ai.coaching.advise.gurus", LaunchActivity::class.java.name)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(launch.get()).nextStartedActivity
        println("Routing opened: ${next?.component?.className} ${next?.extras?.keySet()?.associateWith { next.extras?.get(it) }}")
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = nav.get().window.decorView
        println("Screen text:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
