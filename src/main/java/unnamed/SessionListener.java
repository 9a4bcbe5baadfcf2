package unnamed;

/**
 * Receives the events of a SessionManager.
 */
public interface SessionListener {
}
