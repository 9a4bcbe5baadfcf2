package unnamed

/** kotlin-reflect ClassDescriptor as KParameterImpl reads it: [javaClass] is its Java class, if any. */
interface ClassDeclaration {
    fun javaClass(): Class<*>?
}
