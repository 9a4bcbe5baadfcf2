package unnamed;

/**
 * A set of names that can be asked whether it holds a given one.
 */
public interface Membership {
    boolean contains(SessionToken token);
}
