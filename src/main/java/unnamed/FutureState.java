package unnamed;

/**
 * The completer of a callback-to-future adapter (androidx.concurrent's CallbackToFutureAdapter.Completer):
 * the future it resolves, the tag it was created with, the cancellation source, and whether an
 * attempt to complete it was made.
 */
public final class FutureState {
    public boolean done;
    public ValueFuture future;
    public Object value;
    public Object source;

    public FutureState(ValueFuture future, Object value) {
        this.future = future;
        this.value = value;
    }
}
