package unnamed;

/**
 * The attributes that TargetPair holds with a target path.
 */
public interface TargetAttributes {
}
