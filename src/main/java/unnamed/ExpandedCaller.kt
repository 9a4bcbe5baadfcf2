package unnamed

import java.lang.reflect.Type

/**
 * kotlin-reflect ValueClassAwareCaller.MultiFieldValueClassPrimaryConstructorCaller: each Kotlin
 * parameter expands to the Java types of [expandedTypes] at its index.
 */
class ExpandedCaller(
    @JvmField val expandedTypes: List<List<Type>>,
) : ReflectCaller {
    override fun parameterTypes(): List<Type> = expandedTypes.flatten()
}
