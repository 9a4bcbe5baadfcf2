package unnamed

/**
 * An internal error of reflection or of the coroutines machinery (KotlinReflectionInternalError,
 * CoroutinesInternalError).
 */
class InternalFailure(message: String, cause: Throwable?) : Error(message, cause) {
    /** The message-only form; [defaultMask] marks the cause as left out (the compiled default-argument call). */
    constructor(message: String, @Suppress("UNUSED_PARAMETER") defaultMask: Int) : this(message, null)
}
