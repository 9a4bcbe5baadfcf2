package unnamed;

/**
 * A Result that holds the exception that ended the work.
 */
public final class FinalFailure extends DataStoreState {
    public final Throwable finalException;

    public FinalFailure(Throwable finalException) {
        fl2.t(finalException, "finalException");
        this.finalException = finalException;
    }
}
