package unnamed

import kotlin.math.min

internal class RetryBackoff(private val reconnectState: ReconnectState) {
    suspend fun TaskScope.run() {
        // Doubles before waiting, e.g. 1000 becomes 2000; only the wait is capped, the stored
        // delay keeps doubling.
        reconnectState.retryDelay *= 2
        val backoff = min(reconnectState.retryDelay, reconnectState.maxRetryDelay)
        FragmentUtils.delay(backoff)
        if (Logger2.isActive(this)) {
            // Retries the compare-and-set until CONNECTING is stored, whatever the previous state.
            while (true) {
                val state = reconnectState.connectionState.value
                if (reconnectState.connectionState.compareAndSet(state, ConnectionState.CONNECTING)) {
                    break
                }
            }
            reconnectState.connector.connect(reconnectState)
        }
    }
}
