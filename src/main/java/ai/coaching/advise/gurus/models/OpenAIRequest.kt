/*
 * Models a chat-completion request body of sixteen elements, numbered in declaration order from
 * model (0) to user (15). Model, messages and user are required, and the rest carry defaults. The
 * serializer-side constructor takes a bitmask of the elements that were read. It calls requireSeen
 * to fail when a required bit is missing, and puts the default in place of any optional element
 * that was not read. The writer always emits the three required elements. It emits each optional
 * one only when the encoder asks for defaults or the value differs from its default, using
 * `$childSerializers` for the list and map elements.
 */
package ai.coaching.advise.gurus.models

import androidx.annotation.Keep
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.SerializableModel
import unnamed.CompositeEncoder
import unnamed.IntSerializer
import unnamed.KSerializer
import unnamed.OpenAIRequestSerializer
import unnamed.SerialDescriptor
import unnamed.StringSerializer
import unnamed.ChatMessage

/**
 * Bit i of the decoder's seen mask stands for element i in this order, so maxTokens (element 3) is
 * bit 8 and logitBias (element 14) is bit 16384.
 */
@SerializableModel
@Keep
data class OpenAIRequest(
    val model: String,
    val messages: List<ChatMessage>,
    val suffix: String? = null,
    val maxTokens: Int = 16,
    val temperature: Double = 0.75,
    val topP: Double = 1.0,
    val n: Int = 1,
    val stream: Boolean = false,
    val logprobs: Int? = null,
    val echo: Boolean = false,
    val stop: List<String>? = null,
    val presencePenalty: Double = 0.0,
    val frequencyPenalty: Double = 0.0,
    val bestOf: Int = 1,
    val logitBias: Map<String, Int>? = null,
    val user: String,
) {
    /** The chat service names the user field by the id it is cached under. */
    constructor(
        model: String,
        messages: List<ChatMessage>,
        temperature: Double = 0.75,
        stream: Boolean = false,
        cacheUUID: String,
    ) : this(model = model, messages = messages, temperature = temperature, stream = stream, user = cacheUUID)

    /**
     * The constructor [OpenAIRequestSerializer] calls: [seen] marks the decoded elements (bit i
     * for element i); model, messages and user are required, any other element not seen keeps
     * its default.
     */
    constructor(
        seen: Int,
        model: String?,
        messages: List<ChatMessage>?,
        suffix: String?,
        maxTokens: Int,
        temperature: Double,
        topP: Double,
        n: Int,
        stream: Boolean,
        logprobs: Int?,
        echo: Boolean,
        stop: List<String>?,
        presencePenalty: Double,
        frequencyPenalty: Double,
        bestOf: Int,
        logitBias: Map<String, Int>?,
        user: String?,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        model = requireSeen(seen, model),
        messages = messages!!,
        suffix = if (seen and 4 != 0) suffix else null,
        maxTokens = if (seen and 8 != 0) maxTokens else 16,
        temperature = if (seen and 16 != 0) temperature else 0.75,
        topP = if (seen and 32 != 0) topP else 1.0,
        n = if (seen and 64 != 0) n else 1,
        stream = if (seen and 128 != 0) stream else false,
        logprobs = if (seen and 256 != 0) logprobs else null,
        echo = if (seen and 512 != 0) echo else false,
        stop = if (seen and 1024 != 0) stop else null,
        presencePenalty = if (seen and 2048 != 0) presencePenalty else 0.0,
        frequencyPenalty = if (seen and 4096 != 0) frequencyPenalty else 0.0,
        bestOf = if (seen and 8192 != 0) bestOf else 1,
        logitBias = if (seen and 16384 != 0) logitBias else null,
        user = user!!,
    )

    /**
     * Holds the required-element mask, the non-built-in element serializers, the required-field
     * check and the writer.
     */
    companion object
    {
        // Bits 0, 1 and 15 mark model, messages and user, so the mask is 1 + 2 + 32768 = 32771.
        private const val REQUIRED = 1 or 2 or 32768

        /** Element serializers that are not built-in: messages (1), stop (10) and logit_bias (14). */
        @JvmField
        val `$childSerializers`: Array<KSerializer?> = arrayOf(
            null,
            KSerializer.wrap(ListSerializer(ChatMessage.serializer())),
            null, null, null, null, null, null, null, null,
            KSerializer.wrap(ListSerializer(String.serializer())),
            null, null, null,
            KSerializer.wrap(MapSerializer(String.serializer(), Int.serializer())),
            null,
        )

        /** Fails unless model, messages and user were all read; returns [model]. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        private fun requireSeen(seen: Int, model: String?): String {
            // With seen = 3 (only model and messages read), 3 and 32771 gives 3, not 32771, so the
            // call throws. The delegating call evaluates this argument first, so the check runs
            // before messages!! and user!!. A missing field is therefore reported as missing
            // rather than as a NullPointerException.
            if (seen and REQUIRED != REQUIRED) {
                // Reports the required elements whose bits are absent from seen, naming them
                // through the descriptor.
                throwMissingFieldException(seen, REQUIRED, OpenAIRequestSerializer.descriptor)
            }
            // The mask only proves model was read, not that it is non-null, so !! still guards a
            // null value.
            return model!!
        }

        /** Writes the required elements and every optional one that differs from its default. */
        @JvmStatic
        fun `write$Self$Gurus___1_3_0__1300__release`(self: OpenAIRequest, output: CompositeEncoder, desc: SerialDescriptor) {
            // Model and messages are required, so both are written without a default check.
            output.encodeStringElement(desc, 0, self.model)
            output.encodeSerializableElement(desc, 1, `$childSerializers`[1]!!, self.messages)
            // shouldEncodeElementDefault lets the format force defaults out. Otherwise a null
            // suffix is left out entirely.
            if (output.shouldEncodeElementDefault(desc, 2) || self.suffix != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.suffix)
            }
            if (output.shouldEncodeElementDefault(desc, 3) || self.maxTokens != 16) {
                output.encodeIntElement(desc, 3, self.maxTokens)
            }
            // compareTo is used rather than ==, so -0.0 counts as differing from a 0.0 default and
            // is written. NaN compares equal to NaN.
            if (output.shouldEncodeElementDefault(desc, 4) || self.temperature.compareTo(0.75) != 0) {
                output.encodeDoubleElement(desc, 4, self.temperature)
            }
            if (output.shouldEncodeElementDefault(desc, 5) || self.topP.compareTo(1.0) != 0) {
                output.encodeDoubleElement(desc, 5, self.topP)
            }
            if (output.shouldEncodeElementDefault(desc, 6) || self.n != 1) {
                output.encodeIntElement(desc, 6, self.n)
            }
            // The default is false, so without forced defaults stream is written only when true.
            if (output.shouldEncodeElementDefault(desc, 7) || self.stream) {
                output.encodeBooleanElement(desc, 7, self.stream)
            }
            // logprobs is nullable, so the nullable int serializer is used and an explicit null is
            // written when defaults are forced.
            if (output.shouldEncodeElementDefault(desc, 8) || self.logprobs != null) {
                output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, self.logprobs)
            }
            if (output.shouldEncodeElementDefault(desc, 9) || self.echo) {
                output.encodeBooleanElement(desc, 9, self.echo)
            }
            // The stop list and logitBias map use the wrapped serializers at indices 10 and 14 of
            // `$childSerializers`.
            if (output.shouldEncodeElementDefault(desc, 10) || self.stop != null) {
                output.encodeNullableSerializableElement(desc, 10, `$childSerializers`[10]!!, self.stop)
            }
            if (output.shouldEncodeElementDefault(desc, 11) || self.presencePenalty.compareTo(0.0) != 0) {
                output.encodeDoubleElement(desc, 11, self.presencePenalty)
            }
            if (output.shouldEncodeElementDefault(desc, 12) || self.frequencyPenalty.compareTo(0.0) != 0) {
                output.encodeDoubleElement(desc, 12, self.frequencyPenalty)
            }
            // bestOf is written only when it is not 1, unless defaults are forced.
            if (output.shouldEncodeElementDefault(desc, 13) || self.bestOf != 1) {
                output.encodeIntElement(desc, 13, self.bestOf)
            }
            if (output.shouldEncodeElementDefault(desc, 14) || self.logitBias != null) {
                output.encodeNullableSerializableElement(desc, 14, `$childSerializers`[14]!!, self.logitBias)
            }
            // user is required and always comes last, at index 15, matching bit 32768 in REQUIRED.
            output.encodeStringElement(desc, 15, self.user)
        }

        /** The serializer of this request. */
        @JvmStatic
        fun serializer(): KSerializer = OpenAIRequestSerializer.INSTANCE
    }
}
