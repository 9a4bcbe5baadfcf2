/*
 * Checks that the crash-handler content provider declared in the manifest installs a
 * CrashReportHandler in front of the existing default handler. The test routes an exception
 * through that handler and checks that the error reaches the previous handler and that
 * CrashActivity starts with the message. It then checks the screen's copy and close buttons. The
 * original default handler is restored in finally, so later tests in the same process keep it.
 */
package ai.coaching.advise.gurus.crash

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CrashReportHandler

/** J27: an uncaught exception, through the handler installed at start, opens the crash screen. */
@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {
    @Test
    fun uncaughtExceptionOpensTheCrashScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The system's handler (which ends the process) stands first; the host then starts the
        // manifest's provider, which installs the crash handler in front of it.
        val passedOn = mutableListOf<Throwable>()
        val original = Thread.getDefaultUncaughtExceptionHandler()
        // A recording handler takes the system one's place, so the test process is not ended and
        // the pass-on can be checked.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> passedOn += error }
        try {
            runCrash(app, passedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }

    private fun runCrash(app: android.app.Application, passedOn: List<Throwable>) {
        // Resolving by authority proves the manifest registers the provider under that name.
        val provider = app.packageManager.resolveContentProvider("ai.coaching.advise.gurus.crashhandler", 0)!!
        assertEquals(CustomExceptionHandlerContentProvider::class.java.name, provider.name)
        Robolectric.setupContentProvider(CustomExceptionHandlerContentProvider::class.java, provider.authority)
        // Creating the provider must have replaced the default handler.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashReportHandler)
        val crash = IllegalStateException("boom at start")
        handler!!.uncaughtException(Thread.currentThread(), crash)
        // Exactly this throwable is forwarded, once, to the handler that was in place before.
        assertEquals(listOf(crash), passedOn)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, intent.component?.className)
        val text = intent.getStringExtra(CustomExceptionHandler.KEY_CRASH_MSG)!!
        // The message extra begins with the exception's own message.
        assertTrue(text.startsWith("boom at start"))

        val controller = Robolectric.buildActivity(CrashActivity::class.java, intent).setup()
        val activity = controller.get()
        activity.findViewById<android.view.View>(ai.coaching.advise.gurus.R.id.copy_button)!!.performLongClick()
        // The long click writes the clip; idling lets any posted work finish before the clipboard
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().contains("boom at start"))
        activity.findViewById<android.view.View>(ai.coaching.advise.gurus.R.id.close_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
