package unnamed

import io.ktor.http.ContentType

/** A request body of raw bytes (Ktor's ByteArrayContent). */
class ByteArrayBody(private val type: ContentType?, val bytes: ByteArray) : OutgoingBody() {
    override fun contentType(): ContentType? = type
}
