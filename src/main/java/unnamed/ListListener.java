package unnamed;

/**
 * An element that an ObservableList takes in addListener.
 */
public interface ListListener {
}
