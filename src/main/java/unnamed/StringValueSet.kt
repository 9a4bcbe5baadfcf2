package unnamed

/** Names each with a list of values, as headers are (Ktor's StringValues). */
interface StringValueSet {
    fun forEach(body: (String, List<String>) -> Unit)
}
