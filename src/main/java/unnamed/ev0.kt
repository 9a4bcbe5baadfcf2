package unnamed

/** Ktor ContentTypeMatcher: [g] tells whether a content type is accepted. */
interface ev0 {
    fun g(contentType: nt0): Boolean
}
