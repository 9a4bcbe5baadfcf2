package unnamed;

/**
 * Marks a callback that a menu builder reports to.
 */
public interface BuilderCallback {
}
