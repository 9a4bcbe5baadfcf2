/*
 * A hand-written kotlinx.serialization serializer for ChatAnswer with five elements in a fixed
 * index order, reached through the companion's serializer(). Decoding takes elements in whatever
 * order the format gives them, marks each index read as a bit in a mask, and passes that mask to
 * ChatAnswer's constructor with the values. Encoding always writes the three required elements and
 * writes the two counters only when they are nonzero or the format asks for defaults.
 */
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
class ChatAnswerCompanion {
    /**
     * Returns the same single serializer object on every call.
     */
    fun serializer(): KSerializer<ChatAnswer> = ChatAnswerSerializer
}

/**
 * Serializer of [ChatAnswer]: created, answer and guru are required; creditsUsed and tokensUsed
 * are optional (0 when absent). The speech flags are not stored.
 */
object ChatAnswerSerializer : KSerializer<ChatAnswer> {

    /**
     * The order here fixes indices 0 to 4, which both deserialize and serialize use. Reordering
     * the elements breaks both.
     */
    @JvmField
    val serialDescriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ChatAnswer") {
        element("created", Long.serializer().descriptor)
        element("answer", String.serializer().descriptor)
        element("guru", Guru.serializer().descriptor)
        element("creditsUsed", Long.serializer().descriptor, isOptional = true)
        element("tokensUsed", Long.serializer().descriptor, isOptional = true)
    }

    override val descriptor: SerialDescriptor get() = serialDescriptor

    override fun deserialize(decoder: Decoder): ChatAnswer {
        val input = decoder.beginStructure(serialDescriptor)
        // Bit n set means element n was read. For example, reading only created and answer gives 1
        // or 2, which is 3.
        var seen = 0
        var created = 0L
        var answer: String? = null
        var guru: Guru? = null
        var creditsUsed = 0L
        var tokensUsed = 0L
        while (true) {
            // Indices outside 0 to 4 throw instead of being skipped.
            when (val index = input.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { created = input.decodeLongElement(serialDescriptor, 0); seen = seen or 1 }
                1 -> { answer = input.decodeStringElement(serialDescriptor, 1); seen = seen or 2 }
                // The guru read so far is passed as the previous value when the element is
                // decoded.
                2 -> { guru = input.decodeSerializableElement(serialDescriptor, 2, Guru.serializer(), guru); seen = seen or 4 }
                3 -> { creditsUsed = input.decodeLongElement(serialDescriptor, 3); seen = seen or 8 }
                4 -> { tokensUsed = input.decodeLongElement(serialDescriptor, 4); seen = seen or 16 }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        input.endStructure(serialDescriptor)
        // A required element that is missing leaves null or 0 here. What follows from that is left
        // to the constructor that takes the mask.
        return ChatAnswer(seen, created, answer, guru, creditsUsed, tokensUsed)
    }

    override fun serialize(encoder: Encoder, value: ChatAnswer) {
        val output = encoder.beginStructure(serialDescriptor)
        output.encodeLongElement(serialDescriptor, 0, value.created)
        output.encodeStringElement(serialDescriptor, 1, value.answer)
        output.encodeSerializableElement(serialDescriptor, 2, Guru.serializer(), value.guru)
        // Optional values are written only when they differ from their default.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.creditsUsed != 0L) {
            output.encodeLongElement(serialDescriptor, 3, value.creditsUsed)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.tokensUsed != 0L) {
            output.encodeLongElement(serialDescriptor, 4, value.tokensUsed)
        }
        output.endStructure(serialDescriptor)
    }
}

