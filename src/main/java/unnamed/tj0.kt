package unnamed

/** A provider of an optional flag ([k]; null when it has no opinion). */
interface tj0 {
    fun k(): Boolean?
}
