/*
 * Sits between a decoding step and its upstream collector. Each value it receives is treated as a
 * transform implementation and turned either into a DecodingFlow, which reads elements of the
 * Flow's type argument from the byte channel, or into null. The result is always forwarded
 * upstream.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow

class EncodedFlow(
    val upstream: FlowCollector<Any?>,
    val content: ByteReadChannel,
    val charset: Charset,
    val typeToken: TypeInfo,
    val argument: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value type makes these casts throw a ClassCastException before anything is
        // emitted.
        val line = value as TransformFunctionSuspend
        val impl = line as TransformFunctionImpl
        val response = when {
            // Only the default charset with a Flow type produces a decoding flow;
            // otherwise null is emitted.
            charset == TextCharsets.defaultCharset && typeToken.type == Flow::class -> {
                val elementType = CommonUtils.argumentType(typeToken)
                val serializer = CoreUtils.serializerFor(impl.format.module, elementType)
                DecodingFlow(
                    DecodeElementsBlock(impl, argument, serializer, charset, null),
                    CommonUtils.readerFor(content, charset)
                )
            }
            else -> null
        }
        upstream.emit(response)
    }
}
