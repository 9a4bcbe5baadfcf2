package unnamed

import java.util.ArrayList

class TypeParamSubstitution(val typeParameters: ArrayList<*>) : TypeSubstitution() {
    override fun get(key: TypeConstructorKey): TypeProjection? =
        if (key in typeParameters) {
            TypeUtils.makeProjection(key.descriptor() as TypeParameterDescriptor)
        } else {
            null
        }
}
