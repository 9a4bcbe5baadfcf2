package unnamed

/**
 * kotlin-reflect JvmProtoBuf.JvmMethodSignature: [c] and [d] are the string-table indexes of the
 * method's name and JVM descriptor.
 */
class k23(@JvmField val c: Int, @JvmField val d: Int)
