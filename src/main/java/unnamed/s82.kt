package unnamed

/**
 * kotlin-reflect function descriptor (FunctionDescriptor): [B0] its value parameters, [a_3] the
 * original (unsubstituted) descriptor.
 */
interface s82 : a80 {
    fun B0(): List<nl6>

    fun a_3(): s82
}
