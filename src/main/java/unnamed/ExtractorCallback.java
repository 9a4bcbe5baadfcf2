package unnamed;

/**
 * One of the interfaces R8 merged into CurrentUserListener; none of its members is called in
 * this code.
 */
public interface ExtractorCallback {
}
