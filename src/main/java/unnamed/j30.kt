package unnamed

/**
 * kotlin-reflect BuiltinMethodsWithSpecialGenericSignature: [a] is
 * getOverriddenBuiltinFunctionWithErasedValueParametersInJava, the built-in collection function
 * (contains, remove, get, indexOf ...) that [function] overrides, whose value parameters Java
 * sees erased to Object.
 */
object j30 {
    private val erasedNames = setOf(
        "containsAll", "removeAll", "retainAll", "containsKey", "containsValue",
        "get", "remove", "contains", "indexOf", "lastIndexOf",
    )

    @JvmStatic
    fun a(function: s82): s82? {
        if ((function as? k51)?.name?.b() !in erasedNames) return null
        return firstOverridden(function, HashSet())
    }

    // Depth-first over the overridden descriptors, the function itself first.
    private fun firstOverridden(function: s82, seen: MutableSet<Any>): s82? {
        if (!seen.add(function)) return null
        val container = function.p_2()
        if (container != null && e83.z(container)) return function
        val overridden = (function as? d80)?.r() ?: return null
        for (candidate in overridden) {
            val found = (candidate as? s82)?.let { firstOverridden(it, seen) }
            if (found != null) return found
        }
        return null
    }
}
