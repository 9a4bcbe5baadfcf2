package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** One message of a chat completion: who wrote it ([role]) and its text ([content]). */
@Serializable
data class Message(
    val role: String? = null,
    val content: String? = null,
)

/** The shared serializer of [Message]. */
object MessageSerializer : KSerializer<Message> {
    private val generated = Message.serializer()

    override val descriptor: SerialDescriptor get() = generated.descriptor

    override fun deserialize(decoder: Decoder): Message = generated.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: Message) = generated.serialize(encoder, value)
}
