package unnamed

/**
 * The equivalence of two callables' containers that DescriptorEquivalenceForOverrides passes by
 * default: plain equality.
 */
object PlainEquality {
    @JvmField
    val equivalentCallables: (Any?, Any?) -> Any? = { first, second -> first == second }
}
