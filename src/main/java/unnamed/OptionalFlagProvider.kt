package unnamed

/** A provider of an optional flag ([flag]; null when it has no opinion). */
interface OptionalFlagProvider {
    fun flag(): Boolean?
}
