package unnamed

/**
 * Something a message is built up in: an HTTP request whose headers are being set (Ktor's
 * HttpMessageBuilder, see [HttpUtils.contentType]), or a websocket message assembled from byte
 * chunks ([append] each chunk, then [build]).
 */
interface MessageBuilder {
    /** Adds a chunk of a message; false when it was not taken. */
    fun append(bytes: ByteArray): Boolean = false

    /** The message built from what was appended so far. */
    fun build(): Any? = null
}
