package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches a sheet's jobs in its lifecycle scope (lifecycleScope.launch), so they end with the sheet. */
object CertChainCleaner {
    @JvmStatic
    fun launchFor(sheet: ItemSheet, job: suspend (CoroutineScope) -> Unit): Job =
        sheet.lifecycleScope.launch(block = job)
}
