package unnamed;

/**
 * Something that owns a Scope.
 */
public interface Owner {
}
