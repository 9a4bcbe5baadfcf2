package unnamed

/** A function of no arguments (kotlin Function0) under the short name SharedUi's callers use. */
fun interface b82 {
    operator fun invoke(): Any?
}
