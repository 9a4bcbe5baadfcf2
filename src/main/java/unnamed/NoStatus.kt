package unnamed

/** The default status, emitted when no source reports another. */
class NoStatus private constructor() : StatusValue() {
    companion object {
        @JvmField
        val instance = NoStatus()
    }
}
