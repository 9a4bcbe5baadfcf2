package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType as d23

/** kotlin-reflect JvmType.Primitive: [i] is its JVM primitive type. */
class x23(@JvmField val i: d23) : y23() {
    override fun toString(): String = i.desc
}
