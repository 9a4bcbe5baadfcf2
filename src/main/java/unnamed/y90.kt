package unnamed

/** kotlin-reflect type checker: why a type was captured (CaptureStatus). */
enum class y90 {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION,
}
