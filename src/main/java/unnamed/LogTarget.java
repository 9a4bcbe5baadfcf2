package unnamed;

/**
 * Where log messages go.
 */
public interface LogTarget {
    void log(String message);
}
