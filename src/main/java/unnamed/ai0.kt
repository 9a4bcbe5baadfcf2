package unnamed

/** kotlin-reflect class id (ClassId); [b] is its single fully qualified name. */
interface ai0 {
    fun b(): Any?

    /** createNestedClassId: the class [name] nested in this one. */
    fun d(name: d24): ai0 = TopLevel(b().toString() + "." + name.b())

    companion object {
        /** ClassId.topLevel: the top-level class of the fully qualified name [fqName]. */
        @JvmStatic
        fun j(fqName: w22): ai0 = TopLevel(fqName.i().toString())
    }

    private class TopLevel(private val fqName: String) : ai0 {
        override fun b(): Any? = fqName

        override fun equals(other: Any?): Boolean = other is TopLevel && other.fqName == fqName

        override fun hashCode(): Int = fqName.hashCode()

        override fun toString(): String = fqName.replace('.', '/')
    }
}
