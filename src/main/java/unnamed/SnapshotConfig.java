package unnamed;

/**
 * Configuration of a StateSnapshot.
 */
public interface SnapshotConfig {
}
