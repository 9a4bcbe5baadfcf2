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
}
