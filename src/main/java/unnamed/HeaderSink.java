package unnamed;

/** Takes all values of a header at once (Ktor's StringValuesBuilder.appendAll). */
public interface HeaderSink {
    void addAll(String name, Iterable<?> values);
}
