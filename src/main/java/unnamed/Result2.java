package unnamed;

/**
 * The value a Provider2 produces.
 */
public interface Result2 {
}
