/*
 * Copies a byte channel into a writer scope's channel for one response, logging a cancellation or
 * failure against that response and then rethrowing it.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import java.util.concurrent.CancellationException

internal class ChannelCollector(
    private val channel: ByteReadChannel,
    private val response: HttpResponse
) {
    suspend fun collect(collector: WriterScope) {
        try {
            channel.copyTo(collector.channel)
        } catch (e: CancellationException) {
            // This branch comes before the Throwable branch, so a cancellation is logged as a
            // cancel rather than as a receive failure.
            Logger2.cancel(response, e)
            throw e
        } catch (e: Throwable) {
            Logger2.cancelWithMessage(response, "Receive failed", e)
            throw e
        } finally {
            // Runs after success, failure or cancellation, so response is completed once per
            // collect call.
            CoroutineHelper.complete(response)
        }
    }
}
