package unnamed

/** kotlin-reflect constant of type String (StringValue). */
class wv5(value: String) : kq0(value)
