package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.ForkPointContext
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/**
 * The forking check of the type checker (AbstractTypeChecker.runForkingPoint): each candidate
 * supertype is checked against [superType] with its own arguments, and the fork point reports
 * true once any of them passes.
 */
class ForkingSupertypeCheck(
    private val supertypes: List<SimpleTypeMarker>,
    private val state: TypeCheckerState,
    private val context: TypeSystemContext,
    private val superType: SimpleTypeMarker,
) : (ForkPointContext.Default) -> Unit {

    override fun invoke(forkPoint: ForkPointContext.Default) {
        for (supertype in supertypes) {
            if (forkPoint.result) {
                return
            }
            forkPoint.fork { SharedUi.isSubtypeForSameConstructor(state, context.asArgumentList(supertype), superType) }
        }
    }
}
