package unnamed

/**
 * The forking check of the type checker (AbstractTypeChecker.runForkingPoint): each candidate
 * supertype is checked against [superType] with its own arguments, and the fork point reports
 * true once any of them passes.
 */
class p4(
    private val supertypes: List<gn5>,
    private val state: cd6,
    private val context: af6,
    private val superType: gn5,
) : (xc6) -> Unit {

    override fun invoke(forkPoint: xc6) {
        for (supertype in supertypes) {
            if (forkPoint.a) {
                return
            }
            forkPoint.a = SharedUi.P(state, context.p(supertype), superType)
        }
    }
}
