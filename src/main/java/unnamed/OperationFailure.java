package unnamed;

/** A failed WorkManager operation (androidx.work.Operation.State.FAILURE) and its cause. */
public final class OperationFailure extends OperationState {
    public final Throwable cause;

    public OperationFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        // Only the cause's message is shown, and it can be null.
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
