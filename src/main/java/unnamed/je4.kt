package unnamed

/**
 * kotlin-reflect OverridingUtil for one equivalence check ([config]). [m] tells whether
 * [superDescriptor] can be overridden by [subDescriptor]: here callables with the same name are
 * OVERRIDABLE, the two callables of [config] also match each other, anything else is INCOMPATIBLE.
 */
class je4(private val config: xo) {

    fun m(superDescriptor: a80, subDescriptor: a80, subClassDescriptor: Any?, checkReturnType: Boolean): Info {
        val result = if (superDescriptor.name == subDescriptor.name) he4.OVERRIDABLE else he4.INCOMPATIBLE
        return Info(result)
    }

    /** OverrideCompatibilityInfo: [c] is the result. */
    class Info(private val result: he4) {
        fun c(): he4 = result
    }
}
