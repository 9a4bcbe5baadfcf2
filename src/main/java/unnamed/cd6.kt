package unnamed

import java.util.ArrayDeque

/**
 * kotlin-reflect type checker state (TypeCheckerState): the type system [c], whether error types
 * match anything ([a]), the argument nesting depth [f], and the deque [g] and visited set [h] a
 * supertype search works through between [c] (start) and [a] (finish).
 */
open class cd6(
    @JvmField val a: Boolean,
    @JvmField val c: af6,
) {
    @JvmField
    var f: Int = 0

    @JvmField
    val g = ArrayDeque<gn5>(4)

    @JvmField
    val h = Visited()

    /** Hook run before each subtype check of [subType] against [superType]; null means no answer. */
    open fun b(subType: x83, superType: x83): Boolean? = null

    /** Starts a supertype search with an empty deque and visited set. */
    fun c() {
        g.clear()
        h.clear()
    }

    /** Ends a supertype search. */
    fun a() {
        g.clear()
        h.clear()
    }

    /** Refines [type] before checking (no refinement by default). */
    open fun d(type: x83): x83 = type

    /** Prepares [type] before checking (unchanged by default). */
    open fun e(type: x83): x83 = type

    /** The visited types of a search; [b] is their count. */
    class Visited : LinkedHashSet<Any?>() {
        val b: Int
            get() = size
    }
}
