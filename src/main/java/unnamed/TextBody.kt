package unnamed

import io.ktor.http.ContentType

/** A text request body (Ktor's TextContent). */
class TextBody(val text: String, private val type: ContentType) : OutgoingBody() {
    val bytes: ByteArray = text.toByteArray(Charsets.UTF_8)

    override fun contentType(): ContentType = type
}
