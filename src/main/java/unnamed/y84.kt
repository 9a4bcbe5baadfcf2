package unnamed

/** kotlin-reflect null constant (NullValue). */
class y84(value: Any?) : kq0(value)
