package unnamed

/** Default equivalence of two callables' containers (DescriptorEquivalenceForOverrides): plain equality. */
object ce1 {
    @JvmField
    val a = e82 { first, second -> first == second }
}
