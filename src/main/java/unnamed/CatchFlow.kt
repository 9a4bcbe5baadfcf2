@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/**
 * The handler may emit fallback values into the same collector after the upstream fails.
 */
class CatchFlow<T>(
    private val upstream: Flow<T>,
    private val handler: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Only failures of the upstream flow are handed to the handler; downstream ones propagate.
        val exception = upstream.catchImpl(collector)
        // A null result means the upstream completed normally.
        if (exception != null) {
            handler(collector, exception)
        }
    }
}
