package unnamed

/** kotlin-reflect TypeMappingMode: [k] is DEFAULT. */
class ee6 private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val k = ee6("DEFAULT")
    }
}
