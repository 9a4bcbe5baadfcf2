package unnamed

/** kotlin-reflect JvmMemberSignature.Method: a method's [name] and descriptor ("(I)V"). */
class w13(private val name: String, private val desc: String) : x13() {
    override fun c(): String = name

    override fun b(): String = desc

    override fun toString(): String = name + desc
}
