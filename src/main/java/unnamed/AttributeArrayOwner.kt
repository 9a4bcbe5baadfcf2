package unnamed

/**
 * Holds values in an ArrayMap [a] by the index of their key (kotlin-reflect AttributeArrayOwner).
 */
abstract class AttributeArrayOwner<T> {
    @JvmField
    var a: ArrayMap = EmptyIndexMap
}
