package ai.coaching.advise.gurus.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.builtins.ListSerializer
import unnamed.BuiltinSerializersKt
import unnamed.CompositeEncoder
import unnamed.IntSerializer
import unnamed.KSerializer
import unnamed.LongSerializer
import unnamed.Message
import unnamed.MessageSerializer
import unnamed.SerialDescriptor
import unnamed.StringSerializer

/**
 * A chat completion as the "queryForChat" function returns it: the answer [text], the raw
 * [choices], metadata and token [usage]. Every field is optional. Its serializers are the
 * hand-written ApiChatAnswer*Serializer classes, which build it with the `seen` constructors and
 * write it with `write$Self...`.
 */
class ApiChatAnswer(
    val text: String? = null,
    val choices: List<Choice>? = null,
    val created: Long? = null,
    val id: String? = null,
    val model: String? = null,
    val `object`: String? = null,
    val usage: Usage? = null,
) {
    /** Deserialization constructor: an element not marked in [seen] keeps its default (null). */
    constructor(
        seen: Int,
        text: String?,
        choices: List<Choice>?,
        created: Long?,
        id: String?,
        model: String?,
        `object`: String?,
        usage: Usage?,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (seen and 1 != 0) text else null,
        if (seen and 2 != 0) choices else null,
        if (seen and 4 != 0) created else null,
        if (seen and 8 != 0) id else null,
        if (seen and 16 != 0) model else null,
        if (seen and 32 != 0) `object` else null,
        if (seen and 64 != 0) usage else null,
    )

    /** The answer text. */
    val answer: String? get() = text

    override fun equals(other: Any?): Boolean =
        other is ApiChatAnswer && text == other.text && choices == other.choices && created == other.created &&
            id == other.id && model == other.model && `object` == other.`object` && usage == other.usage

    override fun hashCode(): Int = listOf(text, choices, created, id, model, `object`, usage).hashCode()

    override fun toString(): String =
        "ApiChatAnswer(text=$text, choices=$choices, created=$created, id=$id, model=$model, object=$`object`, usage=$usage)"

    /** Token counts of one completion, read under the names the backend's answer carries. */
    class Usage(
        @SerializedName("completion_tokens") val completionTokens: Int? = null,
        @SerializedName("prompt_tokens") val promptTokens: Int? = null,
        @SerializedName("total_tokens") val totalTokens: Int? = null,
    ) {
        constructor(seen: Int, completionTokens: Int?, promptTokens: Int?, totalTokens: Int?, @Suppress("UNUSED_PARAMETER") marker: Any?) :
            this(
                if (seen and 1 != 0) completionTokens else null,
                if (seen and 2 != 0) promptTokens else null,
                if (seen and 4 != 0) totalTokens else null,
            )

        override fun equals(other: Any?): Boolean =
            other is Usage && completionTokens == other.completionTokens && promptTokens == other.promptTokens &&
                totalTokens == other.totalTokens

        override fun hashCode(): Int = listOf(completionTokens, promptTokens, totalTokens).hashCode()

        override fun toString(): String =
            "Usage(completionTokens=$completionTokens, promptTokens=$promptTokens, totalTokens=$totalTokens)"

        companion object {
            /** Writes the non-null (or default-encoded) counts. */
            @JvmStatic
            fun `write$Self$Gurus___1_3_0__1300__release`(self: Usage, output: CompositeEncoder, desc: SerialDescriptor) {
                writeNullable(output, desc, 0, IntSerializer.INSTANCE, self.completionTokens)
                writeNullable(output, desc, 1, IntSerializer.INSTANCE, self.promptTokens)
                writeNullable(output, desc, 2, IntSerializer.INSTANCE, self.totalTokens)
            }
        }
    }

    /** One completion choice: why it finished, its index, log-probabilities and its [message]. */
    class Choice(
        val finishReason: String? = null,
        val index: Int? = null,
        val logprobs: String? = null,
        val message: Message? = null,
    ) {
        constructor(
            seen: Int,
            finishReason: String?,
            index: Int?,
            logprobs: String?,
            message: Message?,
            @Suppress("UNUSED_PARAMETER") marker: Any?,
        ) : this(
            if (seen and 1 != 0) finishReason else null,
            if (seen and 2 != 0) index else null,
            if (seen and 4 != 0) logprobs else null,
            if (seen and 8 != 0) message else null,
        )

        override fun equals(other: Any?): Boolean =
            other is Choice && finishReason == other.finishReason && index == other.index &&
                logprobs == other.logprobs && message == other.message

        override fun hashCode(): Int = listOf(finishReason, index, logprobs, message).hashCode()

        override fun toString(): String =
            "Choice(finishReason=$finishReason, index=$index, logprobs=$logprobs, message=$message)"

        companion object {
            @JvmStatic
            fun `write$Self$Gurus___1_3_0__1300__release`(self: Choice, output: CompositeEncoder, desc: SerialDescriptor) {
                writeNullable(output, desc, 0, StringSerializer.INSTANCE, self.finishReason)
                writeNullable(output, desc, 1, IntSerializer.INSTANCE, self.index)
                writeNullable(output, desc, 2, StringSerializer.INSTANCE, self.logprobs)
                writeNullable(output, desc, 3, MessageSerializer, self.message)
            }
        }
    }

    companion object {
        /** Element serializers that are not built-in: slot 1 is the list of choices. */
        @JvmField
        val `$childSerializers`: Array<KSerializer?> = arrayOf(
            null,
            KSerializer.wrap(ListSerializer(ApiChatAnswerChoiceSerializer.INSTANCE)),
            null, null, null, null, null,
        )

        @JvmStatic
        fun `write$Self$Gurus___1_3_0__1300__release`(self: ApiChatAnswer, output: CompositeEncoder, desc: SerialDescriptor) {
            writeNullable(output, desc, 0, StringSerializer.INSTANCE, self.text)
            writeNullable(output, desc, 1, `$childSerializers`[1]!!, self.choices)
            writeNullable(output, desc, 2, LongSerializer.INSTANCE, self.created)
            writeNullable(output, desc, 3, StringSerializer.INSTANCE, self.id)
            writeNullable(output, desc, 4, StringSerializer.INSTANCE, self.model)
            writeNullable(output, desc, 5, StringSerializer.INSTANCE, self.`object`)
            writeNullable(output, desc, 6, ApiChatAnswerUsageSerializer.INSTANCE, self.usage)
        }

        /** Writes an optional element unless it is null and defaults are not encoded. */
        private fun writeNullable(
            output: CompositeEncoder,
            desc: SerialDescriptor,
            index: Int,
            serializer: kotlinx.serialization.KSerializer<*>,
            value: Any?,
        ) {
            if (output.shouldEncodeElementDefault(desc, index) || value != null) {
                @Suppress("UNCHECKED_CAST")
                output.encodeNullableSerializableElement(
                    desc, index, serializer as kotlinx.serialization.KSerializer<Any>, value
                )
            }
        }
    }
}
