package unnamed

import androidx.work.Data
import androidx.work.ListenableWorker

/** A worker's successful result. */
typealias WorkSuccess = ListenableWorker.Result.Success

/** Output data for worker results. */
object WorkData {
    @JvmField
    val empty: Data = Data.EMPTY
}
