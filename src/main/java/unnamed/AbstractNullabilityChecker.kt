package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/**
 * The nullability checks of the kotlin-reflect type checker (AbstractNullabilityChecker:
 * [hasNotNullSupertype], [hasPathByNotMarkedNullableNodes]).
 */
object AbstractNullabilityChecker {

    /**
     * hasNotNullSupertype: true when [type] or a supertype reached with [policy] is a class type not
     * marked nullable, or a not-null type parameter.
     */
    @JvmStatic
    fun hasNotNullSupertype(state: TypeCheckerState, type: SimpleTypeMarker, policy: SupertypesPolicy): Boolean =
        anySupertype(state, type, { isNotNull(state.typeSystemContext, it) }) { policy }

    /**
     * hasPathByNotMarkedNullableNodes: true when [end] (or Nothing) is reachable from [start]
     * through supertypes none of which is marked nullable.
     */
    @JvmStatic
    fun hasPathByNotMarkedNullableNodes(state: TypeCheckerState, start: SimpleTypeMarker, end: TypeConstructorMarker): Boolean {
        val context = state.typeSystemContext
        if (isEndNode(context, start, end)) {
            return true
        }
        return anySupertype(state, start, { isEndNode(context, it, end) }) {
            if (context.isMarkedNullable(it)) SupertypesPolicy.None else SupertypesPolicy.LowerIfFlexible
        }
    }

    private fun isNotNull(context: TypeSystemContext, type: SimpleTypeMarker): Boolean =
        context.isClassType(type) && !context.isMarkedNullable(type) || context.isNotNullTypeParameter(type)

    private fun isEndNode(context: TypeSystemContext, type: SimpleTypeMarker, end: TypeConstructorMarker): Boolean {
        val constructor = context.typeConstructor(type)
        if (context.isNothingConstructor(constructor)) {
            return true
        }
        if (context.isMarkedNullable(type)) {
            return false
        }
        return context.areEqualTypeConstructors(constructor, end)
    }

    /** Breadth-first search over supertypes, like the loops of the type checker in SharedUi. */
    private fun anySupertype(
        state: TypeCheckerState,
        start: SimpleTypeMarker,
        predicate: (SimpleTypeMarker) -> Boolean,
        policyFor: (SimpleTypeMarker) -> SupertypesPolicy,
    ): Boolean {
        val context = state.typeSystemContext
        if (predicate(start)) {
            return true
        }
        state.initialize()
        val deque = state.supertypesDeque
        val visited = state.supertypesSet
        deque.push(start)
        while (!deque.isEmpty()) {
            if (visited.size > 1000) {
                throw IllegalStateException(
                    "Too many supertypes for type: $start. Supertypes = ${visited.joinToString()}"
                )
            }
            val current = deque.pop()
            if (visited.add(current)) {
                val policy = policyFor(current)
                if (policy == SupertypesPolicy.None) {
                    continue
                }
                for (supertype in context.supertypes(context.typeConstructor(current))) {
                    val next = policy.transformType(state, supertype)
                    if (predicate(next)) {
                        state.clear()
                        return true
                    }
                    deque.add(next)
                }
            }
        }
        state.clear()
        return false
    }
}
