package unnamed

/** kotlin-reflect JvmType: the JVM type a Kotlin type maps to ([x23] primitive, [w23] object). */
abstract class y23
