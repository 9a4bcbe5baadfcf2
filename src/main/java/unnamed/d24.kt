package unnamed

/** kotlin-reflect Name: [e] is Name.identifier. */
data class d24(val identifier: String) {
    override fun toString(): String = identifier

    /** Name.asString. */
    fun b(): String = identifier

    companion object {
        @JvmStatic
        fun e(name: String): d24 = d24(name)
    }
}
