package unnamed

/**
 * Marks a model as serializable (as kotlinx.serialization's `@Serializable` does, but without the
 * plugin's generated serializer): its serializer is written by hand.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerializableModel

/** Hash-code steps of generated equals/hashCode pairs. */
object HashSteps {
    /** Adds [value]'s hash to [acc], then multiplies by [factor]. */
    @JvmStatic
    fun addStringHash(value: String?, acc: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + acc) * factor

    @JvmStatic
    fun addBooleanHash(value: Boolean, acc: Int, factor: Int): Int = (value.hashCode() + acc) * factor
}

/** Speaker state as seen by the chatting screen. */
sealed interface TextToSpeechState

/** Nothing is being spoken. */
object TextToSpeechIdle : TextToSpeechState

/** The message [messageId] written by [role] is being spoken. */
data class TextToSpeechActive(val messageId: Long, val role: ChatRole) : TextToSpeechState

/**
 * A chat exchange on the chatting screen: the guru's [request] and the user's [userMessage], with
 * the user's picture, whether it is the selected (muted) one and the voice used.
 */
data class AppChat(
    val request: Request,
    val userMessage: UserMessage?,
    val userPicture: String = "",
    val isMute: Boolean = false,
    val voiceName: String = "",
) {
    data class Request(val id: Long, val text: String)

    data class UserMessage(
        val id: Long,
        val text: String,
        val affordAudio: Boolean = false,
        val affordInterrupt: Boolean = false,
    )
}
