package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/** kotlinx-coroutines flow operators (FlowKt) under the names the callers use. */
object t20 {

    /** combine of three flows: [transform] gets the latest value of each. */
    @JvmStatic
    fun u(
        first: Flow<*>,
        second: Flow<*>,
        third: Flow<*>,
        transform: suspend (Any?, Any?, Any?) -> Any?,
    ): Flow<Any?> = combine(first, second, third) { a, b, c -> transform(a, b, c) }

    /** launchIn: collects [flow] in [scope]. */
    @JvmStatic
    fun M0(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** onEach: runs [action] on each value before passing it on. */
    @JvmStatic
    fun U0(flow: Flow<Any?>, action: suspend (Any?) -> Unit): Flow<Any?> = flow.onEach(action)

    /** receiveAsFlow of a channel. */
    @JvmStatic
    fun O(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()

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
     * kotlin-reflect mapType (a Kotlin type to its JvmType) under its merged name: a primitive
     * built-in maps to its JVM primitive unless the type is marked nullable (then to its wrapper),
     * other classes to their internal names, type parameters to java/lang/Object.
     */
    @JvmStatic
    fun P0(type: KotlinType, mode: TypeMappingMode, factory: JvmTypeFactoryImpl): Any? {
        val classifier = type.constructor.declarationDescriptor as? ClassDescriptor ?: return factory.createObjectType("java/lang/Object")
        val primitive = KotlinBuiltIns.getPrimitiveType(classifier)
        if (primitive != null) {
            val jvmPrimitive = JvmPrimitiveType.valueOf(primitive.name)
            return if (type.isMarkedNullable) {
                factory.createObjectType(jvmPrimitive.wrapperFqName.asString().replace('.', '/'))
            } else {
                factory.createPrimitiveType(jvmPrimitive)
            }
        }
        val fqName = DescriptorUtils.getFqNameSafe(classifier).toString()
        return factory.createObjectType(jvmClassNames[fqName] ?: fqName.replace('.', '/'))
    }

    /**
     * Runs the undelivered-element [handler] on [element] (callUndeliveredElementCatchingException):
     * its failure comes back as an rt1, or is added to [previous] when that one has another cause.
     */
    @JvmStatic
    fun g(handler: c82<Any?, *>, element: Any?, previous: rt1?): rt1? {
        try {
            handler.invoke(element)
        } catch (e: Throwable) {
            if (previous != null && previous.cause !== e) {
                previous.addSuppressed(e)
            } else {
                return rt1("Exception in undelivered element handler for $element", e)
            }
        }
        return previous
    }
}
