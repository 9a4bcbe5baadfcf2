package unnamed

import java.util.ArrayDeque
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/**
 * kotlin-reflect type checker state (TypeCheckerState): the type system [typeSystemContext],
 * whether error types match anything ([isErrorTypeEqualsToAnything]), the argument nesting
 * depth [argumentsDepth], and the deque [supertypesDeque] and visited set [supertypesSet] a
 * supertype search works through between [initialize] and [clear].
 */
open class TypeCheckerState(
    @JvmField val isErrorTypeEqualsToAnything: Boolean,
    @JvmField val typeSystemContext: TypeSystemContext,
) {
    @JvmField
    var argumentsDepth: Int = 0

    @JvmField
    val supertypesDeque = ArrayDeque<SimpleTypeMarker>(4)

    @JvmField
    val supertypesSet = LinkedHashSet<SimpleTypeMarker>()

    /** customIsSubtypeOf: hook run before each subtype check of [subType] against [superType]; null means no answer. */
    open fun customIsSubtypeOf(subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean? = null

    /** initialize: starts a supertype search with an empty deque and visited set. */
    fun initialize() {
        supertypesDeque.clear()
        supertypesSet.clear()
    }

    /** clear: ends a supertype search. */
    fun clear() {
        supertypesDeque.clear()
        supertypesSet.clear()
    }

    /** refineType: refines [type] before checking (no refinement by default). */
    open fun refineType(type: KotlinTypeMarker): KotlinTypeMarker = type

    /** prepareType: prepares [type] before checking (unchanged by default). */
    open fun prepareType(type: KotlinTypeMarker): KotlinTypeMarker = type
}
