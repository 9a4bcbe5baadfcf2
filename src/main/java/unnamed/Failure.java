package unnamed;

import unnamed.datastore.Result;

/**
 * Result variant carrying the throwable exactly as passed, null included.
 */
public final class Failure extends Result {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
