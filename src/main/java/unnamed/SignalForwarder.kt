/*
 * Waits on the owner's signal, then sends the value through it.
 */
package unnamed

internal class SignalForwarder(private val owner: ChannelOwner, private val value: Any) {
    suspend fun forward() {
        owner.signal.await()
        owner.signal.send(value)
    }
}
