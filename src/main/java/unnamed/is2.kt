package unnamed

/** kotlin-reflect constant of type Int (IntValue). */
class is2(value: Int) : kq0(value)
