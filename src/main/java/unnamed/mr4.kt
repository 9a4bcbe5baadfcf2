package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind as pp4

/**
 * kotlin-reflect ProtoContainer.Class: the class [f] (its ClassId) of kind [g], nested in [e]
 * (null for a top-level class).
 */
class mr4(
    source: mq5?,
    @JvmField val f: ai0,
    @JvmField val g: pp4,
    @JvmField val e: mr4?,
) : or4(source) {
    override fun toString(): String = "Class: ${f.b()}"
}
