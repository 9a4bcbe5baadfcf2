package unnamed

/** kotlin-reflect package fragment: [e] is its fully qualified name. */
interface se4 {
    val e: Any?
}
