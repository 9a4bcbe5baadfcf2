/*
 * Data store state that holds the throwable of a failure; a null throwable is rejected in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure extends DataStoreState {
    public final Throwable finalException;

    public FinalFailure(Throwable finalException) {
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
