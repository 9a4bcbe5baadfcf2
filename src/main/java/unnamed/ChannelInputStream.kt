package unnamed

import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream

/** Reads a byte channel as a blocking stream, tied to the call's [job]. */
class ChannelInputStream(channel: ReadChannel, job: TaskJob?) : InputStream() {
    private val stream: InputStream = channel.toInputStream(job)

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun close() = stream.close()
}
