package unnamed

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

/**
 * Reads the next chunk from source into buffer and returns the number of bytes read, or -1 at the
 * end of the input.
 */
fun interface ChunkReader {
    fun read(source: ReadableByteChannel, buffer: ByteBuffer): Int
}
