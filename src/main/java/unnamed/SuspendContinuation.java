/*
 * Continuation frame for SuspendHelper's suspending call: it keeps the resumed outcome in result
 * and its progress in label, then re-enters SuspendHelper.resume with itself so execution
 * continues from that state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHelper owner;

    public SuspendContinuation(SuspendHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(this.owner, null, null, this);
    }
}
