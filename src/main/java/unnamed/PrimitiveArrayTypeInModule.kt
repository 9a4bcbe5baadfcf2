package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Computes the type of an array constant from the module it is used in: the array type of [type]
 * in that module's built-ins. [kind] is the caller's lambda number.
 */
class PrimitiveArrayTypeInModule(private val type: PrimitiveType, private val kind: Int) : (ModuleDescriptor) -> KotlinType {
    override fun invoke(module: ModuleDescriptor): KotlinType = module.builtIns.getPrimitiveArrayKotlinType(type)
}
