package unnamed

/** kotlin-reflect ValueDescriptor: [b] is its type. */
interface tl6 {
    fun b(): t83
}
