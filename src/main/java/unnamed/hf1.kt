package unnamed

/** Lottie ValueParser: [o] reads one value from the JSON reader at the given scale. */
interface hf1 {
    fun o(reader: b03, scale: Float): Any?
}
