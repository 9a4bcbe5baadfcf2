package unnamed;

/**
 * The store component of the measurement upload service.
 */
public class ComponentStore {
}
