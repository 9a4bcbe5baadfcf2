package unnamed

/** kotlinx-coroutines UndeliveredElementException: an undelivered element's handler failed. */
class UndeliveredElementException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
