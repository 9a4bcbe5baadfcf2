/*
 * Runs the old-content worker through the app's WorkManager against Room rows made 100 and 10 days
 * ago. With zero kept months nothing is removed. With two months, the conversation and the history
 * item from 100 days ago are deleted and the 10-day-old pair stays. Each run must end SUCCEEDED.
 */
package ai.coaching.advise.gurus.global

import androidx.datastore.preferences.core.edit
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatConversation
import unnamed.HistoryItem
import unnamed.SingletonComponentImpl

/** J28: the worker, built by the app's WorkManager, deletes content older than the kept months. */
@RunWith(RobolectricTestRunner::class)
class RemoveOldContentWorkerTest {
    @Test
    fun deletesOnlyContentOlderThanTheKeptMonths() {
        val app = RuntimeEnvironment.getApplication() as GurusApp
        val dao = SingletonComponentImpl.get(app).appDaoProvider.get()
        val store = app.dataStoreManager
        // One day in milliseconds; two months are about 60 days, which lies between the 10-day and
        // 100-day ages.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val old = now - 100 * day
        val recent = now - 10 * day
        runBlocking {
            for (created in listOf(old, recent)) {
                dao.saveConversation(ChatConversation(created))
                dao.saveHistoryItem(HistoryItem(created))
            }
        }
        // Whether the conversation and the history item made at [created] are still stored.
        fun stored(created: Long) = runBlocking {
            // The conversation's flag comes first, then the history item's, each read from the
            // current emission of its list.
            listOf(dao.chats().first().any { it.created == created }, dao.historyItems().first().any { it.created == created })
        }

        // Zero months is expected to switch deletion off, so both ages survive this run.
        setMonths(app, 0)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(app))
        assertEquals(listOf(true, true), stored(old))
        assertEquals(listOf(true, true), stored(recent))

        setMonths(app, 2)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(app))
        assertEquals(listOf(false, false), stored(old))
        assertEquals(listOf(true, true), stored(recent))
    }

    private fun setMonths(app: GurusApp, months: Int) = runBlocking {
        val store = app.dataStoreManager
        // The setting is stored before the worker is enqueued, so the run that follows sees it.
        store.dataStore().edit { it[store.keepContentMonthsKey] = months }
    }

    private fun runWorker(app: GurusApp): WorkInfo.State {
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<RemoveOldContentWorker>().build()
        workManager.enqueue(request)
        // Polls until the work reaches a terminal state; takeIf yields null while it is ENQUEUED
        // or RUNNING.
        return await { workManager.getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
    }
}
