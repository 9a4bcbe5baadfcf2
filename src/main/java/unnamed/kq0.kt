package unnamed

/** kotlin-reflect compile-time constant (ConstantValue) holding [value]. */
open class kq0(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean = other is kq0 && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
