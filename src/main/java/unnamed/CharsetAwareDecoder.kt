/*
 * Writes a flow's items into a byte channel between per-charset opening and closing bytes, and
 * decodes UTF-8 content into a Sequence. decodeWithCharset caches one CharsetEntry per charset,
 * writes its prefix, lets JsonArrayElementCollector write each item, then writes its suffix.
 * transformSuspend goes straight to tryDecode, which returns null for anything that is not UTF-8
 * and a Sequence, and otherwise runs a WorkerTask built from the type, channel and Json format on
 * Dispatchers.IO.
 */
package unnamed

import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class CharsetAwareDecoder(
    private val format: Json,
) : TransformFunctionSuspend {
    /**
     * Holds one entry per charset. An entry is built on first use and reused after that, and
     * nothing here ever removes one.
     */
    private val decoderCache = LinkedHashMap<Charset, CharsetEntry>()

    // Writes the flow's items between the charset's opening and closing bytes.
    suspend fun decodeWithCharset(
        flow: Flow<*>,
        serializer: KSerializer<Any?>,
        charset: Charset,
        channel: ByteWriteChannel,
    ) {
        // getOrPut builds a CharsetEntry only when the charset has none yet. For example, two
        // calls with UTF-8 build it once and reuse it the second time.
        val entry =
            decoderCache.getOrPut(charset) {
                CharsetEntry(charset)
            }
        // The order is prefix, then items, then suffix. Changing it would break the framing around
        // the items.
        CoroutineIntrinsics.writeFully(channel, entry.prefix)
        flow.collect(JsonArrayElementCollector(channel, entry, this, serializer, charset))
        CoroutineIntrinsics.writeFully(channel, entry.suffix)
    }

    override suspend fun transformSuspend(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
        tryDecode(charset, typeInfo, content)

    suspend fun tryDecode(
        charset: Charset,
        state: TypeInfo,
        options: ByteReadChannel,
    ): Any? {
        // Only UTF-8 sequences are decoded here
        if (charset != Charsets.UTF_8 || state.type != Sequence::class) {
            return null
        }
        try {
            // The caller suspends until the WorkerTask finishes on the IO dispatcher.
            return CoroutineHelper.withContext(Dispatchers.IO, WorkerTask(state, options, null, format))
        } catch (e: Throwable) {
            // Every Throwable is rethrown as JsonConvertException with the original as its cause.
            // A null message becomes the text "Illegal input: null".
            throw JsonConvertException("Illegal input: " + e.message, e)
        }
    }
}
