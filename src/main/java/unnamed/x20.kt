package unnamed

/** kotlin-reflect BuiltInsBinaryVersion: the version numbers of a .kotlin_builtins file. */
class x20(vararg numbers: Int) {
    @JvmField
    val numbers: IntArray = numbers

    override fun toString(): String = numbers.joinToString(".")
}
