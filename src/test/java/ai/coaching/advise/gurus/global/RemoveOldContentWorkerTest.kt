package ai.coaching.advise.gurus.global

import ai.coaching.advise.gurus.storage.room.ContentDatabase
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

/** J28: the worker, built by the app's WorkManager, deletes content older than the kept months. */
@RunWith(RobolectricTestRunner::class)
class RemoveOldContentWorkerTest {
    @Test
    fun deletesOnlyContentOlderThanTheKeptMonths() {
        val app = RuntimeEnvironment.getApplication() as GurusApp
        val dao = ContentDatabase.get(app).appDao()
        val store = app.dataStoreManager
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
        fun kept() = runBlocking {
            dao.chats().first().map { it.created } to dao.historyItems().first().map { it.created }
        }

        setMonths(app, 0)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(app))
        assertEquals(listOf(recent, old) to listOf(recent, old), kept())

        setMonths(app, 2)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(app))
        assertEquals(listOf(recent) to listOf(recent), kept())
    }

    private fun setMonths(app: GurusApp, months: Int) = runBlocking {
        val store = app.dataStoreManager
        store.dataStore().edit { it[store.keepContentMonthsKey] = months }
    }

    private fun runWorker(app: GurusApp): WorkInfo.State {
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<RemoveOldContentWorker>().build()
        workManager.enqueue(request)
        return await { workManager.getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
    }
}
