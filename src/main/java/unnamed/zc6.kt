package unnamed

/** Supertypes policy LowerIfFlexible: continues with the lower bound of each supertype. */
class zc6 private constructor() : zb7() {

    override fun N0(state: cd6, type: x83): gn5 = state.c.O(type)

    companion object {
        @JvmField
        val i = zc6()
    }
}
