package unnamed

import io.ktor.http.ContentType

/** A request body to be sent, with its content type (Ktor's OutgoingContent). */
abstract class OutgoingBody {
    open fun contentType(): ContentType? = null
}
