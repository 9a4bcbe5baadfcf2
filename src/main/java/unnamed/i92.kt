package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** kotlin-reflect JvmTypeFactoryImpl ([a] is its instance): makes primitive ([c]) and object ([b]) JVM types. */
class i92 private constructor() {
    fun c(primitive: JvmPrimitiveType): y23 = x23(primitive)

    fun b(internalName: String): y23 = w23(internalName)

    companion object {
        @JvmField
        val a = i92()
    }
}
