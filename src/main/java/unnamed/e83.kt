package unnamed

/**
 * kotlin-reflect KotlinBuiltIns of a module: [q] is the array type of a primitive type, [i] the
 * built-in class of a fully qualified name.
 */
interface e83 {
    fun q(type: en4): Any?

    fun i(name: Any?): uh0

    companion object {
        private val primitiveTypes = en4.values().associateBy { type ->
            "kotlin." + type.name.lowercase().replaceFirstChar { it.uppercase() }
        }

        /** KotlinBuiltIns.isBuiltIn: [descriptor] is declared in the built-ins package kotlin (or below it). */
        @JvmStatic
        fun z(descriptor: j51): Boolean {
            val name = df1.h(descriptor).toString()
            return name.startsWith("kotlin.")
        }

        /** KotlinBuiltIns.getPrimitiveType: the primitive kotlin.Int and its kind stand for, null for other classes. */
        @JvmStatic
        fun t(descriptor: uh0): en4? = primitiveTypes[df1.g(descriptor).toString()]
    }
}
