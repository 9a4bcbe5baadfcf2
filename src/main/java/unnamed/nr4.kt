package unnamed

/** kotlin-reflect ProtoContainer.Package: members declared at the top level of [fqName]. */
class nr4(source: mq5?, @JvmField val fqName: w22) : or4(source) {
    override fun toString(): String = "Package: ${fqName.i()}"
}
