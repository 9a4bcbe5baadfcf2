package unnamed

/** kotlin-reflect StandardNames.FqNames: [J] is kotlin.collections.MutableCollection. */
object ht5 {
    @JvmField
    val J: w22 = w22("kotlin.collections.MutableCollection")
}
