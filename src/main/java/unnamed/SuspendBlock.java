package unnamed;

/**
 * Base of the compiled suspend lambdas that take a value and never suspend
 * (kotlin.coroutines.jvm.internal.SuspendLambda): create binds the value to a fresh instance and
 * invokeSuspend runs it. The completion may be null when the caller runs the block directly.
 */
public abstract class SuspendBlock implements ContinuationHandle {
    private final int arity;
    private final ContinuationHandle completion;

    public SuspendBlock(int arity, ContinuationHandle completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public int getArity() {
        return this.arity;
    }

    public final ContinuationHandle getCompletion() {
        return this.completion;
    }

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);

    public abstract Object invokeSuspend(Object result);
}
