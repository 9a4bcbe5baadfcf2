package unnamed

import io.ktor.client.statement.HttpResponse

/** A Ktor client response (HttpResponse), also the scope of its body's work. */
typealias ClientResponse = HttpResponse
