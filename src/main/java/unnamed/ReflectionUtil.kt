package unnamed

import java.lang.reflect.Type

/** kotlin-reflect util (UtilKt) for KParameterImpl: annotations, instance receiver, Java class. */
object ReflectionUtil {
    /** computeAnnotations: the Java annotations of a descriptor (none for one that has none). */
    @JvmStatic
    fun annotationsOf(descriptor: Any?): List<Annotation> =
        (descriptor as? ReflectCallable.Descriptor)?.annotations().orEmpty()

    /** The dispatch receiver parameter of [descriptor] (instanceReceiverParameter). */
    @JvmStatic
    fun instanceReceiverOf(descriptor: ReflectCallable.Descriptor): ReceiverParam? = descriptor.instanceReceiver()

    /** toJavaClass: the Java class of a class declaration, null when it has none. */
    @JvmStatic
    fun javaClassOf(declaration: ClassDeclaration): Type? = declaration.javaClass()
}
