package unnamed;

/**
 * The root component of the measurement upload service.
 */
public class Root {
}
