package unnamed;

/**
 * Where a StateSnapshot came from.
 */
public interface SnapshotSource {
}
