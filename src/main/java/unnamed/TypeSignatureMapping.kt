/*
 * Turns kotlin-reflect types into JVM type objects built by a caller-supplied factory, using the
 * name table below for built-ins whose JVM class differs from their Kotlin name. Read-only and
 * mutable collection interfaces share one Java interface, so the table maps both to the same
 * internal name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.KotlinType

// Built-in classes that are Java classes on the JVM.
private val jvmClassNames = mapOf(
    "kotlin.Any" to "java/lang/Object",
    "kotlin.String" to "java/lang/String",
    "kotlin.CharSequence" to "java/lang/CharSequence",
    "kotlin.Throwable" to "java/lang/Throwable",
    "kotlin.Number" to "java/lang/Number",
    "kotlin.Comparable" to "java/lang/Comparable",
    "kotlin.Enum" to "java/lang/Enum",
    "kotlin.Annotation" to "java/lang/annotation/Annotation",
    "kotlin.collections.Iterable" to "java/lang/Iterable",
    "kotlin.collections.MutableIterable" to "java/lang/Iterable",
    "kotlin.collections.Iterator" to "java/util/Iterator",
    "kotlin.collections.MutableIterator" to "java/util/Iterator",
    "kotlin.collections.Collection" to "java/util/Collection",
    "kotlin.collections.MutableCollection" to "java/util/Collection",
    "kotlin.collections.List" to "java/util/List",
    "kotlin.collections.MutableList" to "java/util/List",
    "kotlin.collections.Set" to "java/util/Set",
    "kotlin.collections.MutableSet" to "java/util/Set",
    "kotlin.collections.Map" to "java/util/Map",
    "kotlin.collections.MutableMap" to "java/util/Map",
)

/**
 * kotlin-reflect mapType (a Kotlin type to its JvmType): a primitive built-in maps to its JVM
 * primitive unless the type is marked nullable (then to its wrapper), other classes to their
 * internal names, type parameters to java/lang/Object.
 */
fun mapType(type: KotlinType, mode: TypeMappingMode, factory: JvmTypeFactoryImpl): Any? {
    // A constructor that declares no class, or declares something other than a class, falls back
    // to Object before any primitive lookup.
    val classifier = type.constructor.declarationDescriptor as? ClassDescriptor ?: return factory.createObjectType("java/lang/Object")
    // Non-null only for the built-in primitive classes such as Int or Boolean.
    val primitive = KotlinBuiltIns.getPrimitiveType(classifier)
    if (primitive != null) {
        // Matched by enum constant name, so INT becomes JvmPrimitiveType.INT; valueOf throws if a
        // name has no JVM counterpart.
        val jvmPrimitive = JvmPrimitiveType.valueOf(primitive.name)
        return if (type.isMarkedNullable) {
            // Example: Int? has the wrapper java.lang.Integer, which becomes java/lang/Integer.
            factory.createObjectType(jvmPrimitive.wrapperFqName.asString().replace('.', '/'))
        } else {
            factory.createPrimitiveType(jvmPrimitive)
        }
    }
    // The safe form yields a name even for local or anonymous classifiers.
    val fqName = DescriptorUtils.getFqNameSafe(classifier).toString()
    // Example: kotlin.collections.MutableList hits the table and gives java/util/List; a top-level
    // class pkg.Foo misses it and gives pkg/Foo.
    return factory.createObjectType(jvmClassNames[fqName] ?: fqName.replace('.', '/'))
}
