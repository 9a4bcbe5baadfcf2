package unnamed

import kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite as xs2

/** kotlin-reflect protobuf Internal.EnumLiteMap: [b] is findValueByNumber (null for an unknown number). */
interface lw2 {
    fun b(i: Int): xs2?
}
