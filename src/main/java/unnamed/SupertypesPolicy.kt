package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/**
 * kotlin-reflect type checker: how supertypes are turned into the simple types that are searched
 * next (TypeCheckerState.SupertypesPolicy).
 */
abstract class SupertypesPolicy {

    /** The simple type of [type] the search continues with. */
    abstract fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): SimpleTypeMarker

    /** Marks a type whose supertypes are not searched; never asked for a type. */
    object None : SupertypesPolicy() {
        override fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): SimpleTypeMarker =
            throw UnsupportedOperationException("Should not be called")
    }

    /** Continues with the upper bound of each supertype. */
    object UpperIfFlexible : SupertypesPolicy() {
        override fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): SimpleTypeMarker =
            state.typeSystemContext.upperBoundIfFlexible(type)
    }

    /** Continues with the lower bound of each supertype. */
    object LowerIfFlexible : SupertypesPolicy() {
        override fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): SimpleTypeMarker =
            state.typeSystemContext.lowerBoundIfFlexible(type)
    }
}
