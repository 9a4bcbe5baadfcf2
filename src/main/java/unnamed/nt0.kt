package unnamed

/**
 * Ktor content type (io.ktor.http.ContentType): [c]/[d] are type and subtype, [b] the parameters.
 * [b] with a pattern tells whether this type matches it (a "*" part matches anything).
 */
open class nt0(
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val b: List<Pair<String, String>> = emptyList(),
) {
    fun b(pattern: nt0): Boolean {
        if (pattern.c != "*" && !pattern.c.equals(c, ignoreCase = true)) {
            return false
        }
        if (pattern.d != "*" && !pattern.d.equals(d, ignoreCase = true)) {
            return false
        }
        return pattern.b.all { (name, value) ->
            b.any { it.first.equals(name, ignoreCase = true) && (value == "*" || it.second.equals(value, ignoreCase = true)) }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is nt0 && other.c.equals(c, ignoreCase = true) && other.d.equals(d, ignoreCase = true) && other.b == b

    override fun hashCode(): Int = (c.lowercase().hashCode() * 31 + d.lowercase().hashCode()) * 31 + b.hashCode()

    override fun toString(): String =
        if (b.isEmpty()) "$c/$d" else "$c/$d" + b.joinToString("") { "; ${it.first}=${it.second}" }
}
