package unnamed

import io.ktor.utils.io.ByteWriteChannel

/**
 * Flushes what was written so far; minBytes is not used, the whole buffer is flushed.
 */
fun ByteWriteChannel.flush(minBytes: Int) {
    flush()
}

/**
 * Writes the first length bytes of src.
 */
suspend fun ByteWriteChannel.writeFully(src: ByteArray, length: Int) {
    writeFully(src, 0, length)
}
