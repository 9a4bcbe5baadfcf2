package unnamed

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeConstructorKey
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class TypeParamSubstitution(val typeParameters: ArrayList<*>) : TypeSubstitution() {
    override fun get(key: TypeConstructorKey): TypeProjection? =
        if (key in typeParameters) {
            TypeUtils.makeProjection(key.descriptor() as TypeParameterDescriptor)
        } else {
            null
        }
}
