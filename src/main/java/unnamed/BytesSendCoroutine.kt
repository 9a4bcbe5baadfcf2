/*
 * Writes bytes from offset; the sink must be a DefaultByteSink, otherwise the cast throws
 * ClassCastException.
 */
package unnamed

suspend fun sendBytes(source: ByteSink, bytes: ByteArray, offset: Int) {
    (source as DefaultByteSink).write(bytes, offset)
}
