package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import java.util.Collections
import java.util.WeakHashMap

/**
 * Stands in for CoroutineWorker's internal `future` (work-runtime-ktx before 2.9: the
 * SettableFuture that startWork returned and the coroutine completed). work-runtime 2.10 keeps
 * that future inside startWork, so each worker gets its own settable future here, created on first
 * use and kept as long as the worker lives.
 */
private val workerFutures: MutableMap<CoroutineWorker, SettableFuture<ListenableWorker.Result>> =
    Collections.synchronizedMap(WeakHashMap())

internal val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = workerFutures.getOrPut(this) { SettableFuture.create() }
