package unnamed

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

// The JSON-stream parts of Ktor's kotlinx serialization converter (ktor-serialization-kotlinx-json's
// KotlinxSerializationJsonExtensions: a Flow written as a JSON array, a Sequence or Flow read from
// one), which the app's copies CharsetAwareDecoder and EncodedFlow name.

/** A converter extension (io.ktor.serialization.kotlinx.KotlinxSerializationExtension). */
interface TransformFunctionSuspend {
    /**
     * Reads [content] as [typeInfo] in [charset] (the extension's deserialize); null when this
     * extension does not read that type.
     */
    suspend fun transformSuspend(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? = null
}

/** A converter that reads a body without suspending (the non-suspending form of TransformFunctionSuspend). */
interface TransformFunction {
    fun transform(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any?
}

/** A converter extension with its JSON format (KotlinxSerializationJsonExtensions). */
interface TransformFunctionImpl : TransformFunctionSuspend {
    val format: Json
}

/** The text charsets the converter uses; UTF-8 is the one JSON streams are read in. */
object TextCharsets {
    @JvmField
    val defaultCharset: Charset = Charsets.UTF_8
}

/** The bytes of a JSON array's brackets and separator in one charset (JsonArraySymbols). */
class CharsetEntry(charset: Charset) {
    val prefix: ByteArray = "[".toByteArray(charset)
    val separator: ByteArray = ",".toByteArray(charset)
    val suffix: ByteArray = "]".toByteArray(charset)
}

/** The JSON format an extension was made with: its format property or its private format field. */
internal fun formatOf(extension: Any): Json = when (extension) {
    is TransformFunctionImpl -> extension.format
    else -> runCatching {
        extension.javaClass.getDeclaredField("format").apply { isAccessible = true }.get(extension) as Json
    }.getOrDefault(Json)
}

/** Writes each element of a flow as a JSON array entry, with a separator before all but the first. */
class JsonArrayElementCollector(
    private val channel: ByteWriteChannel,
    private val symbols: CharsetEntry,
    private val extension: Any,
    private val serializer: KSerializer<Any?>,
    private val charset: Charset,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    private var index = 0

    override suspend fun emit(value: Any?) {
        if (index > 0) {
            CoroutineIntrinsics.writeFully(channel, symbols.separator)
        }
        index++
        val text = formatOf(extension).encodeToString(serializer, value)
        CoroutineIntrinsics.writeFully(channel, text.toByteArray(charset))
        channel.flush()
    }
}

/** Serializer lookup by expected type (Ktor's serializerForTypeInfo). */
object CoreUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun serializerFor(module: SerializersModule, typeInfo: TypeInfo): KSerializer<Any?> {
        val kotlinType = typeInfo.kotlinType
        return (if (kotlinType != null) module.serializer(kotlinType) else module.serializer(typeInfo.type.java)) as KSerializer<Any?>
    }
}

/** The type of the first type argument of [typeInfo] (Ktor's argumentTypeInfo), as a TypeInfo. */
@OptIn(ExperimentalStdlibApi::class)
fun argumentTypeOf(typeInfo: TypeInfo): TypeInfo {
    val argument: KType = typeInfo.kotlinType!!.arguments.single().type!!
    return TypeInfo(argument.classifier as KClass<*>, argument.javaType, argument)
}

/** Reads a JSON array body as a sequence of its elements, off the caller's thread (decodeToSequence). */
class WorkerTask(
    private val typeInfo: TypeInfo,
    private val content: ByteReadChannel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val format: Json,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val input = content.toInputStream()
        val serializer = CoreUtils.serializerFor(format.serializersModule, argumentTypeOf(typeInfo))
        return format.decodeToSequence(input, serializer)
    }
}

/** Decodes the elements of a JSON array read from a stream, with the extension's format. */
class DecodeElementsBlock(
    private val extension: TransformFunctionImpl,
    private val argument: Any?,
    private val serializer: KSerializer<Any?>,
    private val charset: Charset,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    fun decode(input: InputStream): Sequence<Any?> = extension.format.decodeToSequence(input, serializer)
}

/** A flow of the elements of a JSON array body, decoded as they are collected. */
class DecodingFlow(
    private val block: DecodeElementsBlock,
    private val input: InputStream,
) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        for (element in block.decode(input)) {
            collector.emit(element)
        }
    }
}

/** The serializers module of a JSON format (Json.serializersModule). */
val Json.module: SerializersModule
    get() = serializersModule
