package unnamed

/** A request as sent (Ktor's HttpRequest), as far as its headers. */
interface RequestHolder {
    fun getHeaders(): StringValueSet
}
