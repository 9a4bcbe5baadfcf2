package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.SendChannel

/**
 * Owns a signal: something to wait for and a channel to send into once it has come.
 */
class ChannelOwner(val signal: Signal) {
    class Signal(
        private val ready: CompletableDeferred<Unit>,
        private val channel: SendChannel<Any>,
    ) {
        /** Suspends until the signal has completed. */
        suspend fun await() {
            ready.await()
        }

        /** Sends value into the channel, suspending while it is full. */
        suspend fun send(value: Any) {
            channel.send(value)
        }
    }
}
