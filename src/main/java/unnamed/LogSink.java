package unnamed;

/**
 * A logger that takes one message at a time.
 */
public interface LogSink {
    void log(String message);

    /** Ktor's call logger: the response header part of a call's log (logged as one message). */
    default void logHeader(String message) {
        log(message);
    }

    /** Ktor's call logger: the call's log is complete; a sink that buffers nothing has nothing to flush. */
    default void closeLog() {
    }

    /** An error with its cause; a sink that keeps only messages logs the message and the cause. */
    default void error(String message, Throwable throwable) {
        log(throwable == null ? message : message + ": " + throwable);
    }
}
