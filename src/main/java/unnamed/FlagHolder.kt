package unnamed

/**
 * A mutable boolean flag (kotlin.jvm.internal.Ref.BooleanRef's value) with the object it belongs to.
 */
class FlagHolder {
    @JvmField
    var value: Boolean = false

    @JvmField
    var owner: Any? = null
}
