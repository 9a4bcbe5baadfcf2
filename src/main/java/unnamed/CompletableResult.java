package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future completed from outside: with a value, a failure, or by cancellation. */
public class CompletableResult<V> extends CompletableFuture<V> {
}
