package unnamed

/** kotlin-reflect array constant (ArrayValue): [values] and how its type is computed per module. */
open class ym(values: List<kq0>, @JvmField val computeType: (Any?) -> Any?) : kq0(values)
