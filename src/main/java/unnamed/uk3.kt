package unnamed

/** kotlin-reflect constant of type Long (LongValue). */
class uk3(value: Long) : kq0(value)
