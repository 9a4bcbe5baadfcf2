package unnamed;

/** Holds the future that mirrors the completion of a coroutine job. */
public class DeferredHolder {
    public final CompletableResult<Object> deferred = new CompletableResult<>();
}
