package unnamed

/**
 * Holds the exception a collector saw last, or null while none was seen.
 */
class ExceptionHolder {
    @JvmField
    var value: Throwable? = null
}
