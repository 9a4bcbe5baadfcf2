package unnamed;

/**
 * The session settings of the measurement upload service.
 */
public class SessionConfig {
}
