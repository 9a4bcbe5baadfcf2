package unnamed

/**
 * An attribute attached to a Kotlin type (kotlin-reflect TypeAttribute).
 */
abstract class Attribute
