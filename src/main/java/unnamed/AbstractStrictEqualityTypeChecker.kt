/*
 * Compares two simple types strictly through the TypeSystemContext, checking cheap properties
 * before recursing. Each type argument is compared on its lower and its upper bound, each through
 * a recursive call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/** kotlin-reflect AbstractStrictEqualityTypeChecker: [strictEqualTypes]. */
object AbstractStrictEqualityTypeChecker {

    /** Same nullability, same constructor and pairwise strictly equal arguments. */
    @JvmStatic
    fun strictEqualTypes(context: TypeSystemContext, first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
        // The same instance needs no further checks.
        if (first === second) return true
        if (context.isMarkedNullable(first) != context.isMarkedNullable(second) ||
            context.isNotNullTypeParameter(first) != context.isNotNullTypeParameter(second)
        ) return false
        if (!context.areEqualTypeConstructors(context.typeConstructor(first), context.typeConstructor(second))) return false
        val count = context.argumentsCount(first)
        if (count != context.argumentsCount(second)) return false
        for (index in 0 until count) {
            val firstArgument = context.getArgument(first, index)
            val secondArgument = context.getArgument(second, index)
            // Star projections must sit at the same positions; two stars match without their
            // variance or type being compared.
            if (context.isStarProjection(firstArgument) != context.isStarProjection(secondArgument)) return false
            if (context.isStarProjection(firstArgument)) continue
            if (context.getVariance(firstArgument) != context.getVariance(secondArgument)) return false
            val firstType = context.getType(firstArgument)
            val secondType = context.getType(secondArgument)
            // Both bounds must match, so flexible arguments that differ in either bound are
            // unequal.
            if (!strictEqualTypes(context, context.lowerBoundIfFlexible(firstType), context.lowerBoundIfFlexible(secondType)) ||
                !strictEqualTypes(context, context.upperBoundIfFlexible(firstType), context.upperBoundIfFlexible(secondType))
            ) return false
        }
        // Every argument matched, which also covers types with no arguments once their
        // constructors are equal.
        return true
    }
}
