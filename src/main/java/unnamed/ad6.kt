package unnamed

/** Supertypes policy None: marks a type whose supertypes are not searched; never asked for a type. */
class ad6 private constructor() : zb7() {

    override fun N0(state: cd6, type: x83): gn5 = throw UnsupportedOperationException("Should not be called")

    companion object {
        @JvmField
        val i = ad6()
    }
}
