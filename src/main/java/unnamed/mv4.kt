package unnamed

/** The nullability checks of the kotlin-reflect type checker (AbstractNullabilityChecker: [m], [s]). */
object mv4 {

    /**
     * hasNotNullSupertype: true when [type] or a supertype reached with [policy] is a class type not
     * marked nullable, or a definitely-not-null type.
     */
    @JvmStatic
    fun m(state: cd6, type: gn5, policy: zb7): Boolean =
        anySupertype(state, type, { isNotNull(state.c, it) }) { policy }

    /**
     * hasPathByNotMarkedNullableNodes: true when [end] (or Nothing) is reachable from [start]
     * through supertypes none of which is marked nullable.
     */
    @JvmStatic
    fun s(state: cd6, start: gn5, end: fd6): Boolean {
        val context = state.c
        if (isEndNode(context, start, end)) {
            return true
        }
        return anySupertype(state, start, { isEndNode(context, it, end) }) {
            if (context.L(it)) ad6.i else zc6.i
        }
    }

    private fun isNotNull(context: af6, type: gn5): Boolean =
        context.B(type) && !context.L(type) || context.K(type)

    private fun isEndNode(context: af6, type: gn5, end: fd6): Boolean {
        val constructor = context.j(type)
        if (context.e0(constructor)) {
            return true
        }
        if (context.L(type)) {
            return false
        }
        return context.G(constructor, end)
    }

    /** Breadth-first search over supertypes, like the loops of the type checker in SharedUi. */
    private fun anySupertype(state: cd6, start: gn5, predicate: (gn5) -> Boolean, policyFor: (gn5) -> zb7): Boolean {
        val context = state.c
        if (predicate(start)) {
            return true
        }
        state.c()
        val deque = state.g
        val visited = state.h
        deque.push(start)
        while (!deque.isEmpty()) {
            if (visited.b > 1000) {
                throw IllegalStateException(
                    "Too many supertypes for type: $start. Supertypes = ${visited.joinToString()}"
                )
            }
            val current = deque.pop()
            if (visited.add(current)) {
                val policy = policyFor(current)
                if (policy == ad6.i) {
                    continue
                }
                for (supertype in context.R(context.j(current))) {
                    val next = policy.N0(state, supertype as x83)
                    if (predicate(next)) {
                        state.a()
                        return true
                    }
                    deque.add(next)
                }
            }
        }
        state.a()
        return false
    }
}
