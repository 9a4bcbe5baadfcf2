package unnamed;

/**
 * The path of a target that TargetPair holds.
 */
public interface TargetPath {
}
