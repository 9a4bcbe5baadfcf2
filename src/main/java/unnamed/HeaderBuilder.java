package unnamed;

/** The headers of a request being built (Ktor's HeadersBuilder): values appended one by one or all at once. */
public class HeaderBuilder implements HeaderSink {
    public final HeaderValues headers = new HeaderValues();

    @Override
    public void addAll(String name, Iterable<?> values) {
        for (Object value : values) {
            headers.append(name, String.valueOf(value));
        }
    }
}
