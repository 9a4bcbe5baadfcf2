package unnamed;

/** Whether the measurement service can reach the network now. */
public interface NetworkInfo {
    boolean isAvailable();
}
