package unnamed

/**
 * Holds values in an ArrayMap [arrayMap] by the index of their key (kotlin-reflect AttributeArrayOwner).
 */
abstract class AttributeArrayOwner<T> {
    @JvmField
    var arrayMap: ArrayMap = EmptyIndexMap
}
