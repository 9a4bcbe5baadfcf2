package unnamed;

/**
 * The key half of a Config (key + limit) pair; the library it came from gives it no members.
 */
public interface ConfigKey {
}
