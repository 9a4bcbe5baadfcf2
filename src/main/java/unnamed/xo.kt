package unnamed

/**
 * Settings of one descriptor-equivalence check (the type-constructor equality lambda of
 * DescriptorEquivalenceForOverrides): whether two callables of one source count ([a]) and the two
 * callables compared ([b], [c]).
 */
class xo {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: a80? = null

    @JvmField
    var c: a80? = null
}
