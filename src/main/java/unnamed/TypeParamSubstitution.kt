package unnamed

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/**
 * Substitutes each type constructor found in typeParameters with a projection of its
 * TypeParameterDescriptor, built by TypeUtils.makeProjection. It returns null, meaning no
 * substitution, for every other constructor.
 */
class TypeParamSubstitution(val typeParameters: ArrayList<*>) : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? =
        if (key in typeParameters) {
            TypeUtils.makeProjection(key.descriptor() as TypeParameterDescriptor)
        } else {
            null
        }
}
