package unnamed;

/**
 * Receives one result.
 */
public interface ResultCallback {
    void accept(Object result);
}
