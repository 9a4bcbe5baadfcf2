package unnamed

/** kotlin-reflect JvmClassName: [e] is its internal name ("a/b/C"). */
class JvmClassNameRef(private val internalName: String) {
    fun e(): String = internalName

    override fun toString(): String = internalName
}
