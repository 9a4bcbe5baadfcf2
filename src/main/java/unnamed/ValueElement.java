package unnamed;

/** An element that has a value (ElementExtractor maps each element to its getValue()). */
public interface ValueElement {
    Object getValue();
}
