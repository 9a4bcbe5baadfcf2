package unnamed

/**
 * The ArrayMap with no entries (kotlin-reflect EmptyArrayMap); an owner replaces it before storing.
 */
object EmptyIndexMap : ArrayMap() {
    override val size: Int
        get() = 0

    override fun get(index: Int): Any? = null

    override fun set(index: Int, value: Any?) {
        throw IllegalStateException()
    }
}
