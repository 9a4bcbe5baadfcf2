package unnamed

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
}
