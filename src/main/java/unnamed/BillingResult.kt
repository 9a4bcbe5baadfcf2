package unnamed

/** The outcome of a billing request: the store's response code and its debug message. */
class BillingResult(val responseCode: Int, val debugMessage: String) {
    override fun toString(): String = "BillingResult(responseCode=$responseCode, debugMessage=$debugMessage)"
}
