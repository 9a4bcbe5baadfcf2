package unnamed

/** kotlin-reflect fully qualified name (FqName); [i] is its unsafe form, the key of the class maps. */
interface w22 {
    fun i(): Any?
}
