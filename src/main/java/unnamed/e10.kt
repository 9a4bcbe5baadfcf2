package unnamed

/** kotlin-reflect constant for Float, Double and Boolean values, as SharedUi.w maps them. */
class e10(value: Any) : kq0(value)
