package unnamed

/** kotlin-reflect primitive type of an array constant (PrimitiveType). */
enum class en4 {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE,
}
