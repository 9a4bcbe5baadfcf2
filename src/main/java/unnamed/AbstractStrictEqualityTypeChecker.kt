package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/** kotlin-reflect AbstractStrictEqualityTypeChecker: [strictEqualTypes]. */
object AbstractStrictEqualityTypeChecker {

    /** Same nullability, same constructor and pairwise strictly equal arguments. */
    @JvmStatic
    fun strictEqualTypes(context: TypeSystemContext, first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
        if (first === second) return true
        if (context.L(first) != context.L(second) ||
            context.K(first) != context.K(second)
        ) return false
        if (!context.G(context.j(first), context.j(second))) return false
        val count = context.g(first)
        if (count != context.g(second)) return false
        for (index in 0 until count) {
            val firstArgument = context.j0(first, index)
            val secondArgument = context.j0(second, index)
            if (context.l(firstArgument) != context.l(secondArgument)) return false
            if (context.l(firstArgument)) continue
            if (context.p0(firstArgument) != context.p0(secondArgument)) return false
            val firstType = context.f(firstArgument)
            val secondType = context.f(secondArgument)
            if (!strictEqualTypes(context, context.O(firstType), context.O(secondType)) ||
                !strictEqualTypes(context, context.i(firstType), context.i(secondType))
            ) return false
        }
        return true
    }
}
