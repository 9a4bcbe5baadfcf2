package unnamed

/** kotlin-reflect JvmMetadataVersion: the metadata version numbers ("1.9.0"). */
class y13(vararg numbers: Int) {
    @JvmField
    val numbers: IntArray = numbers

    override fun toString(): String = numbers.joinToString(".")
}
