package unnamed

/**
 * A small map from int index to value (kotlin-reflect ArrayMap), the storage of an
 * AttributeArrayOwner.
 */
abstract class ArrayMap {
    abstract val size: Int

    abstract operator fun get(index: Int): Any?

    abstract operator fun set(index: Int, value: Any?)
}
