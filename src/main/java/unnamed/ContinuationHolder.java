package unnamed;

import kotlin.coroutines.Continuation;

/** Holds the continuation that is resumed when the awaited work fails. */
public class ContinuationHolder {
    public final Continuation<Object> continuation;

    public ContinuationHolder(Continuation<Object> continuation) {
        this.continuation = continuation;
    }
}
