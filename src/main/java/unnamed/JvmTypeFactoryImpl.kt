/*
 * Builds kotlin-reflect JvmType values, a primitive from its JvmPrimitiveType or an object type
 * from an internal class name, through the single shared INSTANCE.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * kotlin-reflect JvmTypeFactoryImpl ([INSTANCE]): makes primitive ([createPrimitiveType]) and
 * object ([createObjectType]) JVM types.
 */
class JvmTypeFactoryImpl private constructor() {
    fun createPrimitiveType(primitive: JvmPrimitiveType): JvmType = JvmType.Primitive(primitive)

    /**
     * The name is stored unchecked.
     */
    fun createObjectType(internalName: String): JvmType = JvmType.Object(internalName)

    companion object {
        @JvmField
        val INSTANCE = JvmTypeFactoryImpl()
    }
}
