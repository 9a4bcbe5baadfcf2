/*
 * Runs a response hook, then discards unread body bytes; failures in either step are swallowed.
 */
@file:OptIn(InternalAPI::class)

package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.discard
import io.ktor.util.InternalAPI

internal class ChannelItemHandler(
    private val response: HttpResponse,
    private val handler: ResponseObserverHook
) {
    suspend fun handle() {
        // runCatching keeps a throwing hook from skipping the drain below.
        runCatching { handler.responseHandler(response) }

        // Drain whatever the handler left unread.
        val content = response.content
        if (!content.isClosedForRead) {
            runCatching { content.discard() }
        }
    }
}
