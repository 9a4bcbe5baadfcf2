package unnamed

/** kotlin-reflect constant of type Char (CharValue). */
class dd0(value: Char) : kq0(value)
