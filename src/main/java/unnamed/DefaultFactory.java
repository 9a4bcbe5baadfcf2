package unnamed;

/**
 * A measurement flag supplier whose value is made on demand: createDefault gives the current value.
 */
public interface DefaultFactory {
    Object createDefault();
}
