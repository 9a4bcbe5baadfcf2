package unnamed

/**
 * The ArrayMap with one entry: value [a] at index [b] (kotlin-reflect OneElementArrayMap).
 */
class OneElementArrayMap<T>(
    @JvmField val a: T,
    @JvmField val b: Int,
) : ArrayMap() {
    override val size: Int
        get() = 1

    override fun get(index: Int): Any? = if (index == b) a else null

    override fun set(index: Int, value: Any?) {
        throw IllegalStateException()
    }
}
