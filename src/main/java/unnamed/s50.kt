package unnamed

/** kotlin-reflect constant of type Byte (ByteValue). */
class s50(value: Byte) : kq0(value)
