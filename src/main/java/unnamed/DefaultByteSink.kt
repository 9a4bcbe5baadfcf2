package unnamed

import io.ktor.utils.io.ByteWriteChannel

/**
 * The ByteSink over a Ktor ByteWriteChannel: write sends the bytes from offset to the end.
 */
class DefaultByteSink(private val channel: ByteWriteChannel) : ByteSink {
    suspend fun write(bytes: ByteArray, offset: Int) {
        channel.writeFully(bytes, offset, bytes.size - offset)
    }
}
