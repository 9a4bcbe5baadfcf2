package unnamed

import kotlinx.serialization.KSerializer

/** Argument checks that fail fast, as Play services' Preconditions does. */
object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) throw NullPointerException("null reference")
        return reference
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any): T {
        if (reference == null) throw NullPointerException(errorMessage.toString())
        return reference
    }

    /** The serializer itself; a null serializer fails here rather than inside the decoder. */
    @JvmStatic
    fun <T> requireSerializer(serializer: KSerializer<T>): KSerializer<T> = serializer
}
