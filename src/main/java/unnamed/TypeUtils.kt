package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/**
 * Type helpers over kotlin-reflect's type model.
 */
object TypeUtils {
    /**
     * The star projection (`*`) for the given type parameter.
     */
    fun makeProjection(parameter: TypeParameterDescriptor): TypeProjection =
        kotlin.reflect.jvm.internal.impl.types.TypeUtils.makeStarProjection(parameter)
}

/**
 * The class or type parameter this type constructor stands for, if any.
 */
fun TypeConstructor.descriptor(): ClassifierDescriptor? = declarationDescriptor
