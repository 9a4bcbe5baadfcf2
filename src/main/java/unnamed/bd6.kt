package unnamed

/** Supertypes policy UpperIfFlexible: continues with the upper bound of each supertype. */
class bd6 private constructor() : zb7() {

    override fun N0(state: cd6, type: x83): gn5 = state.c.i(type)

    companion object {
        @JvmField
        val i = bd6()
    }
}
