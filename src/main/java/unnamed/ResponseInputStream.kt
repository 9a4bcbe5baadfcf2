package unnamed

import java.io.InputStream

/** A response body stream that completes its call's pipeline step when it is closed. */
class ResponseInputStream(private val stream: InputStream, val context: InterceptorContext) : InputStream() {
    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun close() = stream.close()
}
