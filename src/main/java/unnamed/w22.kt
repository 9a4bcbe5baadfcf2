package unnamed

/** kotlin-reflect fully qualified name (FqName); [i] is its unsafe form, the key of the class maps. */
interface w22 {
    fun i(): Any?

    companion object {
        /** FqName(name): the fully qualified name "a.b.C"; [i] gives it back as a string. */
        operator fun invoke(name: String): w22 = Named(name)
    }

    private class Named(private val name: String) : w22 {
        override fun i(): Any? = name

        override fun equals(other: Any?): Boolean = other is Named && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }
}
