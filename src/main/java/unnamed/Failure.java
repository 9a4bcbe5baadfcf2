/*
 * Data store state that carries the Throwable in exception.
 */
package unnamed;

public final class Failure extends DataStoreState {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
