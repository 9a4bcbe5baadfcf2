package unnamed

/**
 * kotlin-reflect KotlinBuiltIns of a module: [q] is the array type of a primitive type, [i] the
 * built-in class of a fully qualified name.
 */
interface e83 {
    fun q(type: en4): Any?

    fun i(name: Any?): uh0
}
