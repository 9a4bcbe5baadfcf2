package unnamed

/**
 * Runs the undelivered-element [handler] on [element] (callUndeliveredElementCatchingException):
 * its failure comes back as an UndeliveredElementException, or is added to [previous] when that
 * one has another cause.
 */
fun callUndeliveredElementCatchingException(
    handler: (Any?) -> Any?,
    element: Any?,
    previous: UndeliveredElementException?,
): UndeliveredElementException? {
    try {
        handler.invoke(element)
    } catch (e: Throwable) {
        if (previous != null && previous.cause !== e) {
            previous.addSuppressed(e)
        } else {
            return UndeliveredElementException("Exception in undelivered element handler for $element", e)
        }
    }
    return previous
}
