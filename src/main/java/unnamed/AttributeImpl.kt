package unnamed

/**
 * The attributes an AttributeMap stores.
 */
abstract class AttributeImpl : Attribute()
