package unnamed

/** A Ktor client call: its request and response (io.ktor.client.call.HttpClientCall). */
typealias ClientCall = io.ktor.client.call.HttpClientCall
