package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** [ChatAnswer]'s companion: gives its serializer. */
class ld0 {
    fun serializer(): KSerializer<ChatAnswer> = kd0
}

/**
 * Serializer of [ChatAnswer]: created, answer and guru are required; creditsUsed and tokensUsed
 * are optional (0 when absent). The speech flags are not stored.
 */
object kd0 : KSerializer<ChatAnswer> {

    @JvmField
    val b: SerialDescriptor = buildClassSerialDescriptor("unnamed.ChatAnswer") {
        element("created", Long.serializer().descriptor)
        element("answer", String.serializer().descriptor)
        element("guru", Guru.serializer().descriptor)
        element("creditsUsed", Long.serializer().descriptor, isOptional = true)
        element("tokensUsed", Long.serializer().descriptor, isOptional = true)
    }

    override val descriptor: SerialDescriptor get() = b

    override fun deserialize(decoder: Decoder): ChatAnswer {
        val input = decoder.beginStructure(b)
        var seen = 0
        var created = 0L
        var answer: String? = null
        var guru: Guru? = null
        var creditsUsed = 0L
        var tokensUsed = 0L
        while (true) {
            when (val index = input.decodeElementIndex(b)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { created = input.decodeLongElement(b, 0); seen = seen or 1 }
                1 -> { answer = input.decodeStringElement(b, 1); seen = seen or 2 }
                2 -> { guru = input.decodeSerializableElement(b, 2, Guru.serializer(), guru); seen = seen or 4 }
                3 -> { creditsUsed = input.decodeLongElement(b, 3); seen = seen or 8 }
                4 -> { tokensUsed = input.decodeLongElement(b, 4); seen = seen or 16 }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        input.endStructure(b)
        return ChatAnswer(seen, created, answer, guru, creditsUsed, tokensUsed)
    }

    override fun serialize(encoder: Encoder, value: ChatAnswer) {
        val output = encoder.beginStructure(b)
        output.encodeLongElement(b, 0, value.created)
        output.encodeStringElement(b, 1, value.answer)
        output.encodeSerializableElement(b, 2, Guru.serializer(), value.guru)
        // Optional values are written only when they differ from their default.
        if (output.shouldEncodeElementDefault(b, 3) || value.creditsUsed != 0L) {
            output.encodeLongElement(b, 3, value.creditsUsed)
        }
        if (output.shouldEncodeElementDefault(b, 4) || value.tokensUsed != 0L) {
            output.encodeLongElement(b, 4, value.tokensUsed)
        }
        output.endStructure(b)
    }
}

