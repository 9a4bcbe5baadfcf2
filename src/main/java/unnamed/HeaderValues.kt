package unnamed

/** Request headers by name, each with its values in the order they were appended. */
class HeaderValues : StringValueSet {
    val values: MutableMap<String, MutableList<String>> = linkedMapOf()

    fun get(name: String): String? = values[name]?.firstOrNull()

    fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    override fun forEach(body: (String, List<String>) -> Unit) {
        for ((name, list) in values) {
            body(name, list)
        }
    }
}
