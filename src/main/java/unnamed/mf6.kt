package unnamed

/** kotlin-reflect array constant with a known type (TypedArrayValue). */
class mf6(values: List<kq0>, @JvmField val type: Any?) : ym(values, { type })
