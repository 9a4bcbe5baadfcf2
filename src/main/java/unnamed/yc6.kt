package unnamed

/** kotlin-reflect type checker: how a captured lower bound is checked (LowerCapturedTypePolicy). */
enum class yc6 {
    CHECK_ONLY_LOWER,
    CHECK_SUBTYPE_AND_LOWER,
    SKIP_LOWER,
}
