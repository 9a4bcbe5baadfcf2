package unnamed;

/**
 * The result of combining flow values.
 */
public interface FlowResult {
}
