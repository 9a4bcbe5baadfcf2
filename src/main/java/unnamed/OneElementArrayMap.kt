package unnamed

/**
 * The ArrayMap with one entry: [value] at [index] (kotlin-reflect OneElementArrayMap).
 */
class OneElementArrayMap<T>(
    @JvmField val value: T,
    @JvmField val index: Int,
) : ArrayMap() {
    override val size: Int
        get() = 1

    override fun get(index: Int): Any? = if (index == this.index) value else null

    override fun set(index: Int, value: Any?) {
        throw IllegalStateException()
    }
}
