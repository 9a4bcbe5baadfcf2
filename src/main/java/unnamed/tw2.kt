package unnamed

/**
 * kotlin-reflect JavaToKotlinClassMap: [h] maps a Java name to its Kotlin class id, [k] a
 * read-only collection name to its mutable counterpart. Entries are added by whoever registers
 * classes; empty until then.
 */
object tw2 {
    @JvmField
    val h = HashMap<Any?, Any?>()

    @JvmField
    val k = HashMap<Any?, Any?>()
}
