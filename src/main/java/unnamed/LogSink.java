package unnamed;

/**
 * A logger that takes one message at a time.
 */
public interface LogSink {
    void log(String message);
}
