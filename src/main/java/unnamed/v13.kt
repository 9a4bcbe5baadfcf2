package unnamed

/** kotlin-reflect JvmMemberSignature.Field: a field's [name] and descriptor ("I"). */
class v13(private val name: String, private val desc: String) : x13() {
    override fun c(): String = name

    override fun b(): String = desc

    override fun toString(): String = "$name:$desc"
}
