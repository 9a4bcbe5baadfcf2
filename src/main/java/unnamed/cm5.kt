package unnamed

/** kotlin-reflect constant of type Short (ShortValue). */
class cm5(value: Short) : kq0(value)
