package unnamed;

/**
 * Completes a scheduled future from outside (firebase-common's DelegatingScheduledFuture.Completer).
 */
public interface TaskScope {
    void setException(Throwable failure);
}
