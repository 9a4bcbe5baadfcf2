package unnamed

/** kotlin-reflect JvmType.Object: [i] is its internal name ("java/lang/Object"). */
class w23(@JvmField val i: String) : y23() {
    override fun toString(): String = "L$i;"
}
