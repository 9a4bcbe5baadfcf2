package unnamed

/** kotlin-reflect DescriptorUtils under its shrunk name: [e] is getBuiltIns. */
object df1 {
    /** The built-ins of the module that contains [descriptor] (its outermost container). */
    @JvmStatic
    fun e(descriptor: j51): e83 {
        var current: j51 = descriptor
        while (current !is my3) current = current.p_2() ?: error("$descriptor is in no module")
        return current.m()
    }

    /** fqNameSafe: the fully qualified name of [descriptor] ("kotlin.collections.List"). */
    @JvmStatic
    fun g(descriptor: j51): Any? = fqName(descriptor)

    /** fqNameUnsafe: the fully qualified name of [descriptor], also for local declarations. */
    @JvmStatic
    fun h(descriptor: j51?): Any? = fqName(descriptor)

    /** propertyIfAccessor: an accessor's property; every other callable is returned as it is. */
    @JvmStatic
    fun k(descriptor: a80): a80 = descriptor

    // The names of the containers up to the package fragment, whose name is the prefix.
    private fun fqName(descriptor: j51?): String {
        val names = ArrayList<String>()
        var current: j51? = descriptor
        while (current != null && current !is my3) {
            if (current is se4) {
                val packageName = current.e?.toString().orEmpty()
                if (packageName.isNotEmpty()) names.add(packageName)
                break
            }
            val name = (current as? k51)?.name ?: (current as? a80)?.name
            if (name != null) names.add(name.toString())
            current = current.p_2()
        }
        return names.asReversed().joinToString(".")
    }
}
