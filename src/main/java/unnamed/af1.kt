package unnamed

/** kotlin-reflect DescriptorUtils: [o] isDynamic, [g] the fully qualified name of a class. */
object af1 {

    /** Dynamic callables exist only on JS; none are seen on the JVM. */
    @JvmStatic
    fun o(descriptor: a80): Boolean = false

    /** The fully qualified name of [descriptor]: its containers' names joined with dots. */
    @JvmStatic
    fun g(descriptor: j51): Any? {
        val names = ArrayList<String>()
        var current: j51? = descriptor
        while (current != null) {
            (current as? a80)?.name?.let { names.add(it.toString()) }
            current = current.p_2()
        }
        return names.asReversed().joinToString(".")
    }
}
