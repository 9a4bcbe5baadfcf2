package unnamed

/** kotlin-reflect TypeUtils: [h] is makeNullableAsSpecified. */
object ff6 {
    /** [type] marked nullable (or not) as [nullable] says; [isNullable] reads the mark back. */
    @JvmStatic
    fun h(type: t83, nullable: Boolean): t83 {
        val base = if (type is NullabilityMarked) type.type else type
        return NullabilityMarked(base, nullable)
    }

    @JvmStatic
    fun isNullable(type: t83): Boolean = type is NullabilityMarked && type.nullable

    private class NullabilityMarked(val type: t83, val nullable: Boolean) : t83 by type
}
