package unnamed;

/**
 * Base of the state snapshots.
 */
public interface BaseSnapshot {
}
