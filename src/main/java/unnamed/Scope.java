package unnamed;

/**
 * The scope a ScopeOwner exposes.
 */
public interface Scope {
}
