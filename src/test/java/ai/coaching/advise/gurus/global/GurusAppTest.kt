package ai.coaching.advise.gurus.global

import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J30: the app starts with its own Application (real manifest), its startup work runs and its logging reaches the tree it plants. */
@RunWith(RobolectricTestRunner::class)
class GurusAppTest {
    @Test
    fun startsAndRunsItsStartupWork() {
        val app = RuntimeEnvironment.getApplication() as GurusApp
        // The text to speech engine was created.
        assertNotNull(app.textToSpeech.tts)
        // The startup task counted this launch.
        val store = app.dataStoreManager
        val launches = await { runBlocking { store.dataStore().data.first()[store.launchCountKey] } }
        assertTrue(launches >= 1)
        // The daily removal of old content is scheduled.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(GurusApp.REMOVE_OLD_CONTENT_WORK).get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun appLogLinesReachThePlantedTree() {
        // A push tap of an unknown type is reported through the app's logger.
        val intent = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
            .putExtra("KEY_CLOUD_MESSAGE_TYPE", "CLOUD_ACTION_UNKNOWN")
        Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        assertTrue(ShadowLog.getLogsForTag("Gurus").any { "type=CLOUD_ACTION_UNKNOWN" in it.msg })
    }
}

/** Polls [read] (idling the main looper) until it gives a value, for at most 20 s. */
fun <T : Any> await(read: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}
