package unnamed;

/**
 * An item added to a session through SessionCallbacks.addItems.
 */
public interface SessionItem {
}
