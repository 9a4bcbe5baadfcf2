package unnamed

/** A response body with its expected type, as Ktor's response pipeline carries it (HttpResponseContainer). */
typealias ResponseContainer = io.ktor.client.statement.HttpResponseContainer
