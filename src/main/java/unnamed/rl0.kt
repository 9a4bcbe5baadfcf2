package unnamed

/** Kotlin CollectionsKt under its shrunk name: [W2] is singleOrNull. */
object rl0 {
    @JvmStatic
    fun W2(items: Iterable<*>): Any? = items.singleOrNull()
}
