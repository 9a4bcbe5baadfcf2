package unnamed

import java.lang.reflect.Type

/**
 * kotlin-reflect ValueClassAwareCaller: a caller whose Kotlin parameters map to ranges of Java
 * parameters ([argumentRanges], one per Kotlin parameter), since a value class may take several.
 */
class RangeMappedCaller(
    @JvmField val argumentRanges: Array<IntRange>,
    private val javaParameterTypes: List<Type>,
) : ReflectCaller {
    override fun parameterTypes(): List<Type> = javaParameterTypes
}
