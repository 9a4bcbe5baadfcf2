package unnamed

/** kotlin-reflect class id (ClassId); [b] is its single fully qualified name. */
interface ai0 {
    fun b(): Any?
}
