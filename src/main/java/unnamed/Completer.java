package unnamed;

/** Hears how a future ended (Guava FutureCallback): complete on success, fail with the cause on failure. */
public interface Completer {
    void complete();

    void fail(Throwable cause);
}
