/*
 * Pumps a readable source into a writer channel one read at a time, closing the source when the
 * loop ends.
 */
package unnamed

import io.ktor.utils.io.WriterScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

internal class ReaderLoop(
    private val source: ReadableSource,
    private val context: CoroutineContext,
    private val reader: ChunkReader
) {
    suspend fun run(scope: WriterScope) {
        source.use {
            var lastRead = 0
            while (source.isOpen) {
                // Stop once the job is cancelled or the source reports the end of input.
                val job = context[Job]
                // The negative count from the final read is seen only on the next pass, ending the
                // loop there.
                if (job != null && !job.isActive || lastRead < 0) {
                    break
                }
                scope.channel.write(1) { buffer ->
                    lastRead = reader.read(source, buffer)
                }
                // Flushing each chunk hands it to the channel's reader at once.
                scope.channel.flush(1)
            }
        }
    }
}
