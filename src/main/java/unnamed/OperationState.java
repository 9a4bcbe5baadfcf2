package unnamed;

/**
 * The state of a WorkManager operation (androidx.work.Operation.State), the base of
 * OperationFailure. The real class keeps its constructor package-private, so the copy extends this
 * stand-in.
 */
public abstract class OperationState {
    protected OperationState() {
    }
}
