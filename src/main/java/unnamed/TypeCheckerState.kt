package unnamed

import java.util.ArrayDeque
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/**
 * kotlin-reflect type checker state (TypeCheckerState): the type system [c] (typeSystemContext),
 * whether error types match anything ([a], isErrorTypeEqualsToAnything), the argument nesting
 * depth [f] (argumentsDepth), and the deque [g] (supertypesDeque) and visited set [h]
 * (supertypesSet) a supertype search works through between [c] (initialize) and [a] (clear).
 */
open class TypeCheckerState(
    @JvmField val a: Boolean,
    @JvmField val c: TypeSystemContext,
) {
    @JvmField
    var f: Int = 0

    @JvmField
    val g = ArrayDeque<SimpleTypeMarker>(4)

    @JvmField
    val h = LinkedHashSet<SimpleTypeMarker>()

    /** customIsSubtypeOf: hook run before each subtype check of [subType] against [superType]; null means no answer. */
    open fun b(subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean? = null

    /** initialize: starts a supertype search with an empty deque and visited set. */
    fun c() {
        g.clear()
        h.clear()
    }

    /** clear: ends a supertype search. */
    fun a() {
        g.clear()
        h.clear()
    }

    /** refineType: refines [type] before checking (no refinement by default). */
    open fun d(type: KotlinTypeMarker): KotlinTypeMarker = type

    /** prepareType: prepares [type] before checking (unchanged by default). */
    open fun e(type: KotlinTypeMarker): KotlinTypeMarker = type
}
