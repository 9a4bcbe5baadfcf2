package unnamed

import io.ktor.client.call.HttpClientCall

/** A Ktor client call whose response was received. */
typealias ReceivedCall = HttpClientCall
