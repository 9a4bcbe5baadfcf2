package unnamed

/**
 * Two exceptions R8 merged into one class: kotlinx-coroutines UndeliveredElementException
 * (message and cause: an undelivered element's handler failed) and kotlin's
 * NoWhenBranchMatchedException (the (Int, Int) form: a `when` met a subtype it does not know).
 */
class rt1 : RuntimeException {
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(kind: Int, variant: Int) : super()
}
