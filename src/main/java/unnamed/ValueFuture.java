package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The future a completer resolves (androidx.concurrent's CallbackToFutureAdapter.SafeFuture): set,
 * failed or cancelled through its delegate, each only once.
 */
public final class ValueFuture {
    public final ResolvableFuture<Object> delegate;

    public ValueFuture(ResolvableFuture<Object> delegate) {
        this.delegate = delegate;
    }
}
