package unnamed;

/**
 * A suspending lambda of the given arity; see ContinuationImpl.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, CoroutineResumer completion) {
        super(arity, completion);
    }
}
