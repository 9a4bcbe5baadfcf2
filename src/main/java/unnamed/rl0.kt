package unnamed

/** Kotlin CollectionsKt under its shrunk name: [W2] is singleOrNull. */
object rl0 {
    @JvmStatic
    fun W2(items: Iterable<*>): Any? = items.singleOrNull()

    /** single: the one element of [items]; throws when there is none or more than one. */
    @JvmStatic
    fun V2(items: List<*>): Any? = items.single()
}
