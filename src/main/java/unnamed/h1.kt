package unnamed

/**
 * Computes the type of an array constant from the module it is used in: the array type of [type]
 * in that module's built-ins. [kind] is the caller's lambda number.
 */
class h1(private val type: en4, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(module: Any?): Any? = (module as? my3)?.m()?.q(type)
}
