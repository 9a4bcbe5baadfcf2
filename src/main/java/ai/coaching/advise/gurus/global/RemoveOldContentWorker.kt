/*
 * Deletes stored content older than a number of months read from the data store, and skips
 * deletion when that number is zero.
 */
package ai.coaching.advise.gurus.global

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.time.ZoneId
import java.time.ZonedDateTime

import unnamed.AppDao
import unnamed.AppDaoQuery
import unnamed.DataStoreManager
import unnamed.FlowAwait
import unnamed.SerializationHelper
import unnamed.WorkData
import unnamed.WorkSuccess

/**
 * Its extra constructor parameters mean WorkManager's default factory cannot build it; a factory
 * must supply them.
 */
class RemoveOldContentWorker (
    context: Context,
    parameters: WorkerParameters,
    private val dataStoreManager: DataStoreManager,
    private val appDao: AppDao
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): WorkSuccess {
        // Waits for the first emitted value of the setting.
        val keepLastMonths: Int = FlowAwait.awaitFirst(dataStoreManager.keepContentMonths)
        if (keepLastMonths != 0) {
            // Deletes content older than the configured number of months
            val keepLastDates = ZonedDateTime.now(ZoneId.of("UTC")).minusMonths(keepLastMonths.toLong()).toEpochSecond() * 1000
            SerializationHelper.executeSuspending(appDao.database, AppDaoQuery(appDao, 0, keepLastDates))
        }
        // Success with empty data is returned whether or not anything was deleted.
        return WorkSuccess(WorkData.empty)
    }
}
