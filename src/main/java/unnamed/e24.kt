package unnamed

/** kotlin-reflect metadata NameResolver: [a] is getString (a string of the metadata's table by index). */
interface e24 {
    fun a(index: Int): String
}
