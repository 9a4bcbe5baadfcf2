package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import io.ktor.utils.io.core.Closeable

/**
 * A request still being built, presented as a sent one for the call validator's exception handlers
 * (the HttpRequest(builder) of Ktor's HttpCallValidator): its URL, headers and attributes.
 */
class BuiltRequest(private val builder: RequestBuilder) : HttpRequest {
    override val call: HttpClientCall
        get() = throw IllegalStateException("Call is not initialized")

    override val method: HttpMethod = HttpMethod.Get

    override val url: Url = Url(builder.url)

    override val attributes: Attributes = builder.attributes

    override val headers: Headers = Headers.build {
        builder.headers.forEach { name, values -> appendAll(name, values) }
    }

    override val content: OutgoingContent
        get() = throw IllegalStateException("Content was not transformed to OutgoingContent yet")
}
