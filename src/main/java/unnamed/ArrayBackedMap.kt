package unnamed

/**
 * The ArrayMap with several entries (kotlin-reflect ArrayMapImpl): [data] indexed by the entry's
 * index, grown as needed; [size] counts the entries set.
 */
class ArrayBackedMap<T> : ArrayMap() {
    @JvmField
    var data: Array<Any?> = arrayOfNulls(20)

    override var size: Int = 0

    override fun get(index: Int): Any? = data.getOrNull(index)

    override fun set(index: Int, value: Any?) {
        if (index >= data.size) {
            var newSize = data.size
            do newSize *= 2 while (index >= newSize)
            data = data.copyOf(newSize)
        }
        if (data[index] == null) {
            size++
        }
        data[index] = value
    }
}
