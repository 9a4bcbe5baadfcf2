package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;

/**
 * State machine of a suspending lambda (kotlin.coroutines.jvm.internal.SuspendLambda): create
 * binds the arguments to a fresh instance, invokeSuspend runs it from its label, and resumeWith
 * feeds each outcome to the completion, looping through completions that are state machines too.
 */
public abstract class ContinuationImpl implements CoroutineResumer<Object>, Serializable {
    private final int arity;
    private final CoroutineResumer<Object> completion;

    @SuppressWarnings("unchecked")
    public ContinuationImpl(int arity, CoroutineResumer completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public int getArity() {
        return this.arity;
    }

    public final CoroutineResumer<Object> getCompletion() {
        return this.completion;
    }

    public abstract Object invokeSuspend(Object result);

    public CoroutineResumer create(CoroutineResumer completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public CoroutineResumer create(Object value, CoroutineResumer completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    /**
     * Runs the state machine with the outcome; a suspension ends the call, and any other result or
     * failure goes on to the completion.
     */
    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            CoroutineResumer<Object> next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable failure) {
                outcome = CoroutineHelper.createFailure(failure);
            }
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
