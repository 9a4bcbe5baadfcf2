package unnamed

/** kotlin-reflect type checker: variance of a type parameter or argument (TypeVariance). */
enum class kf6 {
    IN,
    OUT,
    INV,
}
