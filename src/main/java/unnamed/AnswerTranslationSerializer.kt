/*
 * Encodes and decodes AnswerTranslation with kotlinx.serialization and exposes the result through
 * the app's own KSerializer interface. The companion descriptor fixes the element indices that
 * both directions share: 0 created, 1 service, and 2 to 6 the text fields. deserialize collects
 * the elements in any order into locals, records each arrival in a bitmask, and hands the mask to
 * the constructor for the required-property check. DefaultSerializer wraps one
 * AnswerTranslationSerializer instance.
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

/**
 * Serializer of [AnswerTranslation]: all seven properties are required; the service is stored by
 * its constant name (serial name "ai.coaching.advise.gurus.models.TranslationService").
 */
class AnswerTranslationSerializer : KSerializer<AnswerTranslation> {

    override val descriptor: SerialDescriptor get() = Companion.descriptor

    override fun deserialize(decoder: Decoder): AnswerTranslation {
        // The service serializer is taken from the class's child serializers at index 1, matching
        // element 1 of the descriptor.
        @Suppress("UNCHECKED_CAST")
        val serviceSerializer = AnswerTranslation.`$childSerializers`[1] as KSerializer<TranslationEngine>
        val input = decoder.beginStructure(Companion.descriptor)
        // Bit i is set when element i arrives; all seven give 127 (binary 1111111).
        var seen = 0
        var created = 0L
        var service: TranslationEngine? = null
        // Holds elements 2 to 6 at positions 0 to 4, in descriptor order, which is the
        // constructor's argument order.
        val texts = arrayOfNulls<String>(5)
        while (true) {
            // A format may return the indices in any order or skip some; a repeated index
            // overwrites the earlier value.
            when (val index = input.decodeElementIndex(Companion.descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    created = input.decodeLongElement(Companion.descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The previous value is passed so that a format can merge into it when the key
                    // repeats.
                    service = input.decodeSerializableElement(Companion.descriptor, 1, serviceSerializer, service)
                    seen = seen or 2
                }
                in 2..6 -> {
                    texts[index - 2] = input.decodeStringElement(Companion.descriptor, index)
                    // For example, index 4 (originalLanguageName) lands in texts[2] and sets bit
                    // 16.
                    seen = seen or (1 shl index)
                }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The structure is closed before the constructor validates the mask, so missing properties
        // are reported after decoding ends.
        input.endStructure(Companion.descriptor)
        // The 8-argument constructor reports every missing property unless all seven arrived.
        return AnswerTranslation(seen, created, service, texts[0], texts[1], texts[2], texts[3], texts[4])
    }

    override fun serialize(encoder: Encoder, value: AnswerTranslation) {
        @Suppress("UNCHECKED_CAST")
        val serviceSerializer = AnswerTranslation.`$childSerializers`[1] as KSerializer<TranslationEngine>
        val output = encoder.beginStructure(Companion.descriptor)
        // Every element is written in index order, so the output always carries all seven
        // properties.
        output.encodeLongElement(Companion.descriptor, 0, value.created)
        output.encodeSerializableElement(Companion.descriptor, 1, serviceSerializer, value.service)
        output.encodeStringElement(Companion.descriptor, 2, value.translatedText)
        output.encodeStringElement(Companion.descriptor, 3, value.originalLanguageCode)
        output.encodeStringElement(Companion.descriptor, 4, value.originalLanguageName)
        output.encodeStringElement(Companion.descriptor, 5, value.translatedLanguageCode)
        output.encodeStringElement(Companion.descriptor, 6, value.translatedLanguageName)
        output.endStructure(Companion.descriptor)
    }

    companion object {
        @JvmField
        val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.coaching.advise.gurus.models.AnswerTranslation") {
            element("created", Long.serializer().descriptor)
            element("service", TranslationEngine.serializer().descriptor)
            element("translatedText", String.serializer().descriptor)
            element("originalLanguageCode", String.serializer().descriptor)
            element("originalLanguageName", String.serializer().descriptor)
            element("translatedLanguageCode", String.serializer().descriptor)
            element("translatedLanguageName", String.serializer().descriptor)
        }
    }
}

/** The serializer AnswerTranslation.Companion.serializer() hands out, under the app's own interface. */
object DefaultSerializer : unnamed.KSerializer {
    /**
     * One instance backs every call of this object.
     */
    private val serializer = AnswerTranslationSerializer()

    override val descriptor: unnamed.SerialDescriptor get() = unnamed.SerialDescriptor.wrap(serializer.descriptor)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any = serializer.deserialize(decoder)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any) {
        // A value that is not an AnswerTranslation fails here with ClassCastException.
        serializer.serialize(encoder, value as AnswerTranslation)
    }
}
