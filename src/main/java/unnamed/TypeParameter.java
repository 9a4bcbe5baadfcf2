package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/**
 * A type parameter of a Kotlin declaration, as seen by kotlin-reflect.
 */
public interface TypeParameter extends TypeParameterDescriptor {
}
