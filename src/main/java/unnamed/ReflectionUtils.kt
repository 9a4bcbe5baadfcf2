package unnamed

import kotlin.reflect.KClass

/** Helpers of the reflection model (kotlin-reflect's UtilKt). */
object ReflectionUtils {
    /**
     * The Java class a classifier stands for (toJavaClass): a Java class as is, a Kotlin class as its
     * Java class; null for anything this app cannot map.
     */
    @JvmStatic
    fun javaClassOf(classifier: Any?): Class<*>? = when (classifier) {
        is Class<*> -> classifier
        is KClass<*> -> classifier.java
        else -> null
    }
}
