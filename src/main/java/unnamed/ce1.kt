package unnamed

/** Default equivalence of two callables' containers (DescriptorEquivalenceForOverrides): plain equality. */
object ce1 {
    @JvmField
    val a: (Any?, Any?) -> Any? = { first, second -> first == second }
}
