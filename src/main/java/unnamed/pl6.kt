package unnamed

/** A node of the overridden-descriptors graph: [r] are its overridden nodes, [a] its original. */
interface pl6 {
    fun r(): Collection<Any?>

    fun a(): Any?
}
