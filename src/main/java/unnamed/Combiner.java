package unnamed;

/**
 * Base of the operators that combine flow values.
 */
public interface Combiner {
}
