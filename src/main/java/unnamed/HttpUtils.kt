package unnamed

import io.ktor.http.ContentType
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

/** Request and response helpers of the HTTP client (Ktor's contentType() and observable()). */
object HttpUtils {
    /** The Content-Type header of a request being built, parsed; null when none is set. */
    @JvmStatic
    fun contentType(builder: MessageBuilder): ContentType? {
        val value = (builder as? RequestBuilder)?.headers?.get("Content-Type") ?: return null
        return ContentType.parse(value)
    }

    /**
     * A channel that reads [content] and reports the bytes read so far, with [contentLength] (-1 when
     * unknown, as Ktor passes it), to [listener].
     */
    @JvmStatic
    fun observable(
        content: ReadChannel,
        context: CoroutineContext,
        contentLength: Long?,
        listener: ClickListener
    ): ReadChannel = GlobalScope.writer(context, autoFlush = true) {
        val buffer = ByteArray(4096)
        val total = contentLength ?: -1
        var bytesRead = 0L
        while (!content.isClosedForRead) {
            val read = content.readAvailable(buffer, 0, buffer.size)
            if (read > 0) {
                channel.writeFully(buffer, 0, read)
                bytesRead += read
                listener.onChunk(bytesRead, total)
            }
        }
        val closedCause = content.closedCause
        channel.close(closedCause)
        // An empty body still reports once, so the listener learns the download is over.
        if (closedCause == null && bytesRead == 0L) {
            listener.onChunk(bytesRead, total)
        }
    }.channel
}
