package unnamed

import kotlin.math.min

internal class RetryBackoff(private val reconnectState: ReconnectState) {
    suspend fun TaskScope.run() {
        // Doubles before waiting, e.g. 1000 becomes 2000; the stored delay stops at the cap, so
        // the wait does too.
        reconnectState.retryDelay = min(reconnectState.retryDelay * 2, reconnectState.maxRetryDelay)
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
