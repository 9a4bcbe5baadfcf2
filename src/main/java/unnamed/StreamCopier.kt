/*
 * Copies a readable source into a writer channel through a pooled byte array. After each chunk it
 * reports the cumulative bytes sent and the total, which is the limit or -1 when there is none. It
 * then closes the channel with the source's close cause.
 */
package unnamed

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.pool.ByteArrayPool

internal class StreamCopier(
    private val limit: Long?,
    private val sourceInput: SharedOptions,
    private val sinkOutput: ClickListener
) {
    suspend fun copy(scope: WriterScope) {
        val pool = ByteArrayPool
        val buffer = pool.borrow()
        try {
            val total = limit ?: -1L
            var bytesSent = 0L

            while (!sourceInput.isClosedForRead) {
                val read = sourceInput.readAvailable(buffer, 0, buffer.size)
                scope.channel.writeFully(buffer, read)
                bytesSent += read
                sinkOutput.onChunk(bytesSent, total)
            }

            val closedCause = sourceInput.closedCause
            scope.channel.close(closedCause)
            // An empty source still reports its progress once.
            if (closedCause == null && bytesSent == 0L) {
                sinkOutput.onChunk(bytesSent, total)
            }
        } finally {
            // Returning the array in finally gives it back to the pool even when copying throws.
            pool.recycle(buffer)
        }
    }
}
