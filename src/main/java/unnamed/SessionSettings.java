package unnamed;

/**
 * The configuration a SessionManager hands out for decoding.
 */
public interface SessionSettings {
}
