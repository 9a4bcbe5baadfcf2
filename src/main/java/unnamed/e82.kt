package unnamed

/** Two-argument function (kotlin Function2) under the short name SharedUi's callers use. */
fun interface e82 {
    operator fun invoke(first: Any?, second: Any?): Any?
}
