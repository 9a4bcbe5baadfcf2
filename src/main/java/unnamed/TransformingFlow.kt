package unnamed

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

/**
 * A FlowCollector that converts each emitted value, using the charset and the given states,
 * and passes the result on to another collector.
 * The [index] selects which kind of emitted value is expected and how it is converted.
 *
 * @param upstream The FlowCollector to which the converted data is passed.
 * @param charset The character set used for the conversion.
 * @param typeInfo The expected type passed to each conversion.
 * @param content The body channel passed to each conversion.
 * @param index An integer that determines the conversion to apply.
 *
 * @see TransformFunction
 * @see TransformFunctionSuspend
 */
internal class TransformingFlow(
    private val upstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val content: ByteReadChannel,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Index 0 expects TransformFunction and any other index expects TransformFunctionSuspend.
        // A value of the other type throws ClassCastException.
        when (index) {
            0 -> {
                val synchronousTransform = value as TransformFunction
                // The same state objects are passed for every value, so any change a conversion
                // makes carries over to later values.
                val result = synchronousTransform.transform(charset, typeInfo, content)
                // Each value yields exactly one result, emitted in arrival order, and suspends
                // while upstream is busy.
                upstream.emit(result)
            }

            else -> {
                val suspendingTransform = value as TransformFunctionSuspend
                val result = suspendingTransform.transformSuspend(charset, typeInfo, content)
                upstream.emit(result)
            }
        }
    }
}
